/*
 * Reads the view from an IntegralModule for dependency injection. get() delegates to the static
 * provideView, which DaggerIntegralComponent calls directly.
 */
package com.david.quanjingke.ui.main.mine.integral;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralModule_ProvideViewFactory implements Factory<IntegralContract.View> {
  private final IntegralModule module;

  public IntegralModule_ProvideViewFactory(IntegralModule module) {
    this.module = module;
  }

  @Override
  public IntegralContract.View get() {
    return provideView(module);
  }

  public static IntegralModule_ProvideViewFactory create(IntegralModule module) {
    return new IntegralModule_ProvideViewFactory(module);
  }

  public static IntegralContract.View provideView(IntegralModule instance) {
    // If the module holds a null view, this throws a NullPointerException with the message, so the
    // presenter never receives null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
