/*
 * Dagger Factory that returns the view held by an AreaPageModule and refuses null.
 */
package com.david.quanjingke.ui.main.home.area.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaPageModule_ProvideViewFactory implements Factory<AreaPageContract.View> {
  private final AreaPageModule module;

  public AreaPageModule_ProvideViewFactory(AreaPageModule module) {
    this.module = module;
  }

  @Override
  public AreaPageContract.View get() {
    // get() and the static provideView share the same path, so the null check applies to both.
    return provideView(module);
  }

  public static AreaPageModule_ProvideViewFactory create(AreaPageModule module) {
    return new AreaPageModule_ProvideViewFactory(module);
  }

  public static AreaPageContract.View provideView(AreaPageModule instance) {
    // A module built with a null view fails here with NullPointerException, before any presenter
    // is constructed with it.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
