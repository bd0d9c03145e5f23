/*
 * Supplies the IntegralRuleContract.View held by an IntegralRuleModule, either as a Factory
 * instance through get or through the static provideView used by the component.
 */
package com.david.quanjingke.ui.main.mine.integral.rule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralRuleModule_ProvideViewFactory implements Factory<IntegralRuleContract.View> {
  private final IntegralRuleModule module;

  public IntegralRuleModule_ProvideViewFactory(IntegralRuleModule module) {
    this.module = module;
  }

  @Override
  public IntegralRuleContract.View get() {
    return provideView(module);
  }

  public static IntegralRuleModule_ProvideViewFactory create(IntegralRuleModule module) {
    return new IntegralRuleModule_ProvideViewFactory(module);
  }

  public static IntegralRuleContract.View provideView(IntegralRuleModule module) {
    // A module holding a null view makes this throw NullPointerException with the given message,
    // so the failure shows up when the presenter is built, not when the module is created.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
