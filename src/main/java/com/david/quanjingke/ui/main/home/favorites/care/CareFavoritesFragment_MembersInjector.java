/*
 * Sets the fragment's presenter field, either from a provider on each injectMembers call or
 * directly through the static helper.
 */
package com.david.quanjingke.ui.main.home.favorites.care;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareFavoritesFragment_MembersInjector implements MembersInjector<CareFavoritesFragment> {
    private final Provider<CareFavoritesPresenter> mPresenterProvider;

    public CareFavoritesFragment_MembersInjector(Provider<CareFavoritesPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CareFavoritesFragment> create(Provider<CareFavoritesPresenter> mPresenterProvider) {
        return new CareFavoritesFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CareFavoritesFragment instance) {
        // Each injection calls get afresh, so every fragment injected receives whatever the
        // provider returns at that moment.
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    public static void injectMPresenter(CareFavoritesFragment instance, CareFavoritesPresenter mPresenter) {
        // Writes the package-visible field directly, which is why mPresenter in the fragment is
        // not private.
        instance.mPresenter = mPresenter;
    }
}
