/*
 * Exposes FootprintPageModule.provideView to the injector in two ways: as a Factory instance and
 * as the static provideView. The static method is the one DaggerFootprintPageComponent calls
 * directly.
 */
package com.david.quanjingke.ui.main.home.footprint.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FootprintPageModule_ProvideViewFactory implements Factory<FootprintPageContract.View> {
  private final FootprintPageModule module;

  public FootprintPageModule_ProvideViewFactory(FootprintPageModule module) {
    this.module = module;
  }

  @Override
  public FootprintPageContract.View get() {
    return provideView(module);
  }

  public static FootprintPageModule_ProvideViewFactory create(FootprintPageModule module) {
    return new FootprintPageModule_ProvideViewFactory(module);
  }

  public static FootprintPageContract.View provideView(FootprintPageModule instance) {
    // A module built with a null view fails here with a NullPointerException, instead of giving
    // the presenter a null view.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
