/*
 * Hands out the module's view, either through get or through the static provideView. Both paths go
 * through the same null check.
 */
package com.david.quanjingke.ui.main.home.features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturesModule_ProvideViewFactory implements Factory<FeaturesContract.View> {
  private final FeaturesModule module;

  public FeaturesModule_ProvideViewFactory(FeaturesModule module) {
    this.module = module;
  }

  @Override
  public FeaturesContract.View get() {
    return provideView(module);
  }

  public static FeaturesModule_ProvideViewFactory create(FeaturesModule module) {
    return new FeaturesModule_ProvideViewFactory(module);
  }

  public static FeaturesContract.View provideView(FeaturesModule instance) {
    // If the module returns a null view, this throws NullPointerException with the quoted message
    // instead of passing null to the presenter.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
