/*
 * Supplies PasswordLoginContract.View by delegating to the module's provideView. The instance
 * get() and the static provideView return the same module value, which must not be null.
 */
package com.david.quanjingke.ui.account.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordLoginModule_ProvideViewFactory implements Factory<PasswordLoginContract.View> {
  private final PasswordLoginModule module;

  public PasswordLoginModule_ProvideViewFactory(PasswordLoginModule module) {
    this.module = module;
  }

  @Override
  public PasswordLoginContract.View get() {
    return provideView(module);
  }

  public static PasswordLoginModule_ProvideViewFactory create(PasswordLoginModule module) {
    return new PasswordLoginModule_ProvideViewFactory(module);
  }

  /**
   * checkNotNull throws a NullPointerException with this message if the module was built with a
   * null view, so the error shows at injection time and not later in the presenter.
   */
  public static PasswordLoginContract.View provideView(PasswordLoginModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
