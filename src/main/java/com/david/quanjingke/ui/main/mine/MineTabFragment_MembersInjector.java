/*
 * injectMembers pulls one presenter from the provider per call and hands it to the static
 * injectMPresenter. A component can also call injectMPresenter directly with a presenter it has
 * built. The assignment needs mPresenter to be reachable from this package.
 */
package com.david.quanjingke.ui.main.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MineTabFragment's presenter field from its provider.
 */
public final class MineTabFragment_MembersInjector implements MembersInjector<MineTabFragment> {
  private final Provider<MineTabPresenter> mPresenterProvider;

  public MineTabFragment_MembersInjector(Provider<MineTabPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineTabFragment> create(
      Provider<MineTabPresenter> mPresenterProvider) {
    return new MineTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineTabFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MineTabFragment instance, MineTabPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
