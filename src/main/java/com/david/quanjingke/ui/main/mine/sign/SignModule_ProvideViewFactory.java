/*
 * Supplies the SignContract.View held by a SignModule to Dagger. get delegates to the static
 * provideView, which throws NullPointerException with the given message if the module returns
 * null.
 */
package com.david.quanjingke.ui.main.mine.sign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignModule_ProvideViewFactory implements Factory<SignContract.View> {
  private final SignModule module;

  public SignModule_ProvideViewFactory(SignModule module) {
    this.module = module;
  }

  @Override
  public SignContract.View get() {
    return provideView(module);
  }

  public static SignModule_ProvideViewFactory create(SignModule module) {
    return new SignModule_ProvideViewFactory(module);
  }

  public static SignContract.View provideView(SignModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
