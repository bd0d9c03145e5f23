/*
 * Sets the fragment's presenter field, either from a Provider through injectMembers or directly
 * through the static injectMPresenter, which the component calls.
 */
package com.david.quanjingke.ui.main.home.favorites.page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesPageFragment_MembersInjector implements MembersInjector<FavoritesPageFragment> {

  private final Provider<FavoritesPagePresenter> mPresenterProvider;

  public FavoritesPageFragment_MembersInjector(Provider<FavoritesPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavoritesPageFragment> create(
      Provider<FavoritesPagePresenter> mPresenterProvider) {
    return new FavoritesPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FavoritesPageFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly; this works because mPresenter is package-private and this class is
   * in the same package as the fragment.
   */
  public static void injectMPresenter(
      FavoritesPageFragment instance, FavoritesPagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
