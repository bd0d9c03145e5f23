/*
 * Sets SetPasswordActivity's package-visible mPresenter from a provider.
 * DaggerSetPasswordComponent skips the instance and calls the static injectMPresenter with a
 * presenter it built itself.
 */
package com.david.quanjingke.ui.account.setPassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<SetPasswordPresenter> mPresenterProvider;

  public SetPasswordActivity_MembersInjector(Provider<SetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<SetPasswordPresenter> mPresenterProvider) {
    return new SetPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    // Takes a presenter from the provider on each call.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SetPasswordActivity instance,
      SetPasswordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
