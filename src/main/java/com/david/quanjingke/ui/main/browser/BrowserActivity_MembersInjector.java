/*
 * Sets a BrowserActivity's mPresenter field from a stored Provider of BrowserPresenter.
 * injectMembers fetches one presenter per call and hands it to the static injectMPresenter, which
 * DaggerBrowserComponent also calls directly.
 */
package com.david.quanjingke.ui.main.browser;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<BrowserPresenter> mPresenterProvider;

  public BrowserActivity_MembersInjector(Provider<BrowserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrowserActivity> create(
      Provider<BrowserPresenter> mPresenterProvider) {
    return new BrowserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Writes the field directly, so mPresenter must stay visible to this package.
  public static void injectMPresenter(BrowserActivity instance, BrowserPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
