/*
 * Sets the activity's mPresenter field in one of two ways: from a Provider through injectMembers,
 * or directly through the static injectMPresenter that the component calls.
 */
package com.david.quanjingke.ui.main.home.features;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturesActivity_MembersInjector implements MembersInjector<FeaturesActivity> {
  private final Provider<FeaturesPresenter> mPresenterProvider;

  public FeaturesActivity_MembersInjector(Provider<FeaturesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeaturesActivity> create(
      Provider<FeaturesPresenter> mPresenterProvider) {
    return new FeaturesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeaturesActivity instance) {
    // Each call takes a new value from the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FeaturesActivity instance, FeaturesPresenter mPresenter) {
    // Writes the field directly, so mPresenter in FeaturesActivity must not be made private.
    instance.mPresenter = mPresenter;
  }
}
