/*
 * Puts an IntegralPresenter into an IntegralActivity's mPresenter field. injectMembers takes a
 * presenter from the Provider, while the static injectMPresenter accepts one directly, which is
 * the route DaggerIntegralComponent uses.
 */
package com.david.quanjingke.ui.main.mine.integral;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralActivity_MembersInjector implements MembersInjector<IntegralActivity> {
  private final Provider<IntegralPresenter> mPresenterProvider;

  public IntegralActivity_MembersInjector(Provider<IntegralPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralActivity> create(
      Provider<IntegralPresenter> mPresenterProvider) {
    return new IntegralActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralActivity instance) {
    // Each call asks the Provider again, so whether a new presenter is built depends on that
    // Provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(IntegralActivity instance, IntegralPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
