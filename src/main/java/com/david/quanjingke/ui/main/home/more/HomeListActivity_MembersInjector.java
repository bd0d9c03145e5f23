/*
 * Sets HomeListActivity's injected presenter field. injectMembers reads one presenter from its
 * provider, and the static injectMPresenter writes the field; DaggerHomeListComponent calls
 * injectMPresenter directly.
 */
package com.david.quanjingke.ui.main.home.more;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeListActivity_MembersInjector implements MembersInjector<HomeListActivity> {
  private final Provider<HomeListPresenter> mPresenterProvider;

  public HomeListActivity_MembersInjector(Provider<HomeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeListActivity> create(
      Provider<HomeListPresenter> mPresenterProvider) {
    return new HomeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay visible within the package for this to
   * compile.
   */
  public static void injectMPresenter(HomeListActivity instance, HomeListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
