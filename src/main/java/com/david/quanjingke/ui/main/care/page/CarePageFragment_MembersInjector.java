/*
 * Sets CarePageFragment's mPresenter from a Provider. injectMembers asks the provider for a
 * presenter on every call. The static injectMPresenter lets a component assign a presenter it has
 * already built, which is what DaggerCarePageComponent does.
 */
package com.david.quanjingke.ui.main.care.page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarePageFragment_MembersInjector implements MembersInjector<CarePageFragment> {
    private final Provider<CarePagePresenter> mPresenterProvider;

    public CarePageFragment_MembersInjector(Provider<CarePagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CarePageFragment> create(Provider<CarePagePresenter> mPresenterProvider) {
        return new CarePageFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CarePageFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(CarePageFragment instance, CarePagePresenter mPresenter) {
        // This is a direct field write, so mPresenter must stay non-private and in this package.
        instance.mPresenter = mPresenter;
    }
}
