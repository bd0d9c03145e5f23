/*
 * Sets an ObtainIntegralActivity's presenter field, either from a held provider through
 * injectMembers or directly through the static injectMPresenter that the component calls.
 */
package com.david.quanjingke.ui.main.mine.integral.obtain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObtainIntegralActivity_MembersInjector implements MembersInjector<ObtainIntegralActivity> {
  private final Provider<ObtainIntegralPresenter> mPresenterProvider;

  public ObtainIntegralActivity_MembersInjector(
      Provider<ObtainIntegralPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ObtainIntegralActivity> create(
      Provider<ObtainIntegralPresenter> mPresenterProvider) {
    return new ObtainIntegralActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ObtainIntegralActivity instance) {
    // Reads the provider once per call.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay non-private in the activity.
   */
  public static void injectMPresenter(ObtainIntegralActivity instance,
      ObtainIntegralPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
