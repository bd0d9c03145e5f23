/*
 * Sets mPresenter on a FeaturesListActivity from a presenter provider. injectMembers reads the
 * provider once per call, so each injected activity gets whatever the provider yields at that
 * moment. The static injectMPresenter lets a component assign a presenter it has built itself.
 */
package com.david.quanjingke.ui.main.home.features.list;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on FeaturesListActivity; that field must stay non-private for the direct
 * assignment below to compile.
 */
public final class FeaturesListActivity_MembersInjector implements MembersInjector<FeaturesListActivity> {
  private final Provider<FeaturesListPresenter> mPresenterProvider;

  public FeaturesListActivity_MembersInjector(Provider<FeaturesListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeaturesListActivity> create(
      Provider<FeaturesListPresenter> mPresenterProvider) {
    return new FeaturesListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeaturesListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FeaturesListActivity instance,
      FeaturesListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
