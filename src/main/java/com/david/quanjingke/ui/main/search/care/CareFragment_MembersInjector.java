/*
 * Sets CareFragment's mPresenter. injectMembers pulls one presenter from the Provider per call.
 * The static injectMPresenter lets a component assign a presenter it built itself, as
 * DaggerCareComponent does.
 */
package com.david.quanjingke.ui.main.search.care;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareFragment_MembersInjector implements MembersInjector<CareFragment> {

    private final Provider<CarePresenter> mPresenterProvider;

    public CareFragment_MembersInjector(Provider<CarePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CareFragment> create(Provider<CarePresenter> mPresenterProvider) {
        return new CareFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CareFragment instance) {
        // Each injection asks the provider again, so repeated calls may assign a different
        // presenter.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(CareFragment instance, CarePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
