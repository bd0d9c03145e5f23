/*
 * Provides the page view from a FavoritesPageModule, either as a Factory instance or through the
 * static provideView that the component uses.
 */
package com.david.quanjingke.ui.main.home.favorites.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesPageModule_ProvideViewFactory implements Factory<FavoritesPageContract.View> {
  private final FavoritesPageModule module;

  public FavoritesPageModule_ProvideViewFactory(FavoritesPageModule module) {
    this.module = module;
  }

  @Override
  public FavoritesPageContract.View get() {
    return provideView(module);
  }

  public static FavoritesPageModule_ProvideViewFactory create(FavoritesPageModule module) {
    return new FavoritesPageModule_ProvideViewFactory(module);
  }

  public static FavoritesPageContract.View provideView(FavoritesPageModule instance) {
    // A module built with a null view fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
