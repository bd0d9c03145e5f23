/*
 * Supplies the module's view to Dagger, either through get on an instance or through the static
 * provideView that DaggerHomeListComponent calls directly.
 */
package com.david.quanjingke.ui.main.home.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeListModule_ProvideViewFactory implements Factory<HomeListContract.View> {
  private final HomeListModule module;

  public HomeListModule_ProvideViewFactory(HomeListModule module) {
    this.module = module;
  }

  @Override
  public HomeListContract.View get() {
    return provideView(module);
  }

  public static HomeListModule_ProvideViewFactory create(HomeListModule module) {
    return new HomeListModule_ProvideViewFactory(module);
  }

  /**
   * A module built with a null view makes this throw a NullPointerException with the message below
   * rather than pass null on.
   */
  public static HomeListContract.View provideView(HomeListModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
