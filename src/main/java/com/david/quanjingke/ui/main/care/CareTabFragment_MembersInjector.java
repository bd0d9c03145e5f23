/*
 * Sets CareTabFragment's package-visible mPresenter field from a provider. injectMembers takes a
 * fresh get() on each call, while the static injectMPresenter writes a given presenter directly,
 * which is why the field cannot be private.
 */
package com.david.quanjingke.ui.main.care;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareTabFragment_MembersInjector implements MembersInjector<CareTabFragment> {
    private final Provider<CareTabPresenter> mPresenterProvider;

    public CareTabFragment_MembersInjector(Provider<CareTabPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CareTabFragment> create(
            Provider<CareTabPresenter> mPresenterProvider) {
        return new CareTabFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CareTabFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            CareTabFragment instance, CareTabPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
