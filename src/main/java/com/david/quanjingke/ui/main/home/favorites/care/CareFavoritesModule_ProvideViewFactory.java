/*
 * Supplies the view held by the module on each get, through the static provideView helper.
 */
package com.david.quanjingke.ui.main.home.favorites.care;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CareFavoritesModule_ProvideViewFactory implements Factory<CareFavoritesContract.View> {
  private final CareFavoritesModule module;

  public CareFavoritesModule_ProvideViewFactory(CareFavoritesModule module) {
    this.module = module;
  }

  @Override
  public CareFavoritesContract.View get() {
    return provideView(module);
  }

  public static CareFavoritesModule_ProvideViewFactory create(CareFavoritesModule module) {
    return new CareFavoritesModule_ProvideViewFactory(module);
  }

  /**
   * The null check turns a null from the module into a NullPointerException with a message, so a
   * null view never reaches the presenter's constructor.
   */
  public static CareFavoritesContract.View provideView(CareFavoritesModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
