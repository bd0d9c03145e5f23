/*
 * Sets SignActivity's mPresenter for Dagger: injectMembers takes one presenter from the provider
 * on each call and passes it to the static injectMPresenter, which assigns the field directly.
 */
package com.david.quanjingke.ui.main.mine.sign;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignActivity_MembersInjector implements MembersInjector<SignActivity> {
  private final Provider<SignPresenter> mPresenterProvider;

  public SignActivity_MembersInjector(Provider<SignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignActivity> create(
      Provider<SignPresenter> mPresenterProvider) {
    return new SignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignActivity instance) {
    // Each call fetches a new value from the provider, so injecting twice replaces the field.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SignActivity instance, SignPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
