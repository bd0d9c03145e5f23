/*
 * Sets a FootprintPageFragment's mPresenter field. It either fetches from a stored provider in
 * injectMembers or assigns directly through the static injectMPresenter, which
 * DaggerFootprintPageComponent calls with a presenter it has just built.
 */
package com.david.quanjingke.ui.main.home.footprint.page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FootprintPageFragment_MembersInjector implements MembersInjector<FootprintPageFragment> {
  private final Provider<FootprintPagePresenter> mPresenterProvider;

  public FootprintPageFragment_MembersInjector(
      Provider<FootprintPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FootprintPageFragment> create(
      Provider<FootprintPagePresenter> mPresenterProvider) {
    return new FootprintPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FootprintPageFragment instance) {
    // The provider is asked again on each call, so repeated injection can hand the fragment a
    // different presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FootprintPageFragment instance,
      FootprintPagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
