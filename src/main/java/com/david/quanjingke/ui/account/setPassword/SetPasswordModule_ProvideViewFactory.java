/*
 * Provides the view held by a SetPasswordModule, either through get() or through the static
 * provideView that DaggerSetPasswordComponent calls directly.
 */
package com.david.quanjingke.ui.account.setPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPasswordModule_ProvideViewFactory implements Factory<SetPasswordContract.View> {
  private final SetPasswordModule module;

  public SetPasswordModule_ProvideViewFactory(SetPasswordModule module) {
    this.module = module;
  }

  @Override
  public SetPasswordContract.View get() {
    return provideView(module);
  }

  public static SetPasswordModule_ProvideViewFactory create(SetPasswordModule module) {
    return new SetPasswordModule_ProvideViewFactory(module);
  }

  public static SetPasswordContract.View provideView(SetPasswordModule instance) {
    // A module built with a null view fails here with NullPointerException instead of producing a
    // presenter without a view.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
