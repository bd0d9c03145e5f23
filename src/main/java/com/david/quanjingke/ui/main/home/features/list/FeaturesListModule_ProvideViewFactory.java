/*
 * Dagger factory whose get method and static provideView both read the module's stored view on
 * each call. Every caller therefore receives the same activity the module was built with.
 * Preconditions.checkNotNull throws a NullPointerException with the message below when the module
 * holds null.
 */
package com.david.quanjingke.ui.main.home.features.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view from FeaturesListModule and refuses null.
 */
public final class FeaturesListModule_ProvideViewFactory implements Factory<FeaturesListContract.View> {
  private final FeaturesListModule module;

  public FeaturesListModule_ProvideViewFactory(FeaturesListModule module) {
    this.module = module;
  }

  @Override
  public FeaturesListContract.View get() {
    return provideView(module);
  }

  public static FeaturesListModule_ProvideViewFactory create(FeaturesListModule module) {
    return new FeaturesListModule_ProvideViewFactory(module);
  }

  public static FeaturesListContract.View provideView(FeaturesListModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
