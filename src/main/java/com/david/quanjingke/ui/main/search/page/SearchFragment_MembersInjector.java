/*
 * Injects SearchFragment's presenter. create wraps a provider, and injectMembers fetches one
 * SearchPresenter from it on each call and passes it to the static injectMPresenter. Calling
 * injectMembers again replaces the field with the provider's next value.
 */
package com.david.quanjingke.ui.main.search.page;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SearchFragment's mPresenter field, which must stay non-private for the assignment below.
 */
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchFragment_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new SearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The fragment holds whatever this provider returns at injection time; the field is not
    // refreshed later.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchFragment instance, SearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
