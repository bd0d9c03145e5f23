/*
 * Sets the presenter field of a PasswordLoginActivity from a provider, so the component's inject
 * call leaves the activity holding a presenter. injectMembers asks the provider for a new value on
 * each call, and the static helper sets the field directly when a presenter is already at hand.
 */
package com.david.quanjingke.ui.account.password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordLoginActivity_MembersInjector implements MembersInjector<PasswordLoginActivity> {
  private final Provider<PasswordLoginPresenter> mPresenterProvider;

  public PasswordLoginActivity_MembersInjector(Provider<PasswordLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordLoginActivity> create(
      Provider<PasswordLoginPresenter> mPresenterProvider) {
    return new PasswordLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordLoginActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PasswordLoginActivity instance,
      PasswordLoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
