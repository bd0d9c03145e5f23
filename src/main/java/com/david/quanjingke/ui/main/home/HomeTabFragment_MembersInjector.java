/*
 * Assigns a HomeTabFragment's mPresenter field. injectMembers pulls one presenter from the held
 * Provider for each call and passes it to injectMPresenter, which the component also calls
 * directly with a presenter it has just built.
 */
package com.david.quanjingke.ui.main.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTabFragment_MembersInjector implements MembersInjector<HomeTabFragment> {
  private final Provider<HomeTabPresenter> mPresenterProvider;

  public HomeTabFragment_MembersInjector(Provider<HomeTabPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTabFragment> create(
      Provider<HomeTabPresenter> mPresenterProvider) {
    return new HomeTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTabFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HomeTabFragment instance, HomeTabPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
