/*
 * Copies one LoginPresenter into LoginActivity's package-visible mPresenter field. Component code
 * can call the static injectMPresenter directly instead of going through a provider.
 */
package com.david.quanjingke.ui.account;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LoginActivity's presenter field from its provider.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Asks the provider on each call, so injecting twice may set a different presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginActivity instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
