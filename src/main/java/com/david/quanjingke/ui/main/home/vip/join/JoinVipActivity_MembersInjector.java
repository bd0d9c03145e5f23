/*
 * Sets JoinVipActivity's mPresenter field to a presenter taken from the provider; injectMembers
 * asks the provider once per call, and the static injectMPresenter lets a component assign an
 * instance it has already built.
 */
package com.david.quanjingke.ui.main.home.vip.join;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinVipActivity_MembersInjector implements MembersInjector<JoinVipActivity> {
  private final Provider<JoinVipPresenter> mPresenterProvider;

  public JoinVipActivity_MembersInjector(Provider<JoinVipPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JoinVipActivity> create(
      Provider<JoinVipPresenter> mPresenterProvider) {
    return new JoinVipActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JoinVipActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(JoinVipActivity instance, JoinVipPresenter mPresenter) {
    // Writes the field directly, so mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
