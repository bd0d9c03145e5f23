/*
 * Wraps the module's view method as a factory; both get and the static provideView reject a null
 * view, so injection fails at once instead of storing a null.
 */
package com.david.quanjingke.ui.main.mine.integral.obtain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObtainIntegralModule_ProvideViewFactory implements Factory<ObtainIntegralContract.View> {
  private final ObtainIntegralModule module;

  public ObtainIntegralModule_ProvideViewFactory(ObtainIntegralModule module) {
    this.module = module;
  }

  @Override
  public ObtainIntegralContract.View get() {
    return provideView(module);
  }

  public static ObtainIntegralModule_ProvideViewFactory create(ObtainIntegralModule module) {
    return new ObtainIntegralModule_ProvideViewFactory(module);
  }

  /**
   * Component calls this static form directly; a null from the module throws NullPointerException
   * with the given message.
   */
  public static ObtainIntegralContract.View provideView(ObtainIntegralModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
