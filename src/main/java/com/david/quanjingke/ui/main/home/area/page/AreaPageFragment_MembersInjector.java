/*
 * Dagger MembersInjector that sets AreaPageFragment's only @Inject field, mPresenter, with the
 * value from a provider.
 */
package com.david.quanjingke.ui.main.home.area.page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaPageFragment_MembersInjector implements MembersInjector<AreaPageFragment> {
  private final Provider<AreaPagePresenter> mPresenterProvider;

  public AreaPageFragment_MembersInjector(Provider<AreaPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AreaPageFragment> create(
      Provider<AreaPagePresenter> mPresenterProvider) {
    return new AreaPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AreaPageFragment instance) {
    // Each call asks the provider again, so injecting a second fragment may give it a different
    // presenter instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay non-private and in this package.
   */
  public static void injectMPresenter(AreaPageFragment instance, AreaPagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
