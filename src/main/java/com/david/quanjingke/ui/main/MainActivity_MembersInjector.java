/*
 * Puts one MainPresenter into MainActivity's package-visible mPresenter field, either from its
 * provider in injectMembers or directly through the static injectMPresenter.
 */
package com.david.quanjingke.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainActivity's presenter field from its provider.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked on each call, so every injection may set a new presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MainActivity instance, MainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
