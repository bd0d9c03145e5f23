/*
 * Dagger members injector that sets BindPhoneActivity's mPresenter field; injectMembers reads the
 * provider once per call and delegates to the static injectMPresenter, which can also be called
 * directly with a ready presenter.
 */
package com.david.quanjingke.ui.account.bind;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
    private final Provider<BindPhonePresenter> mPresenterProvider;

    public BindPhoneActivity_MembersInjector(Provider<BindPhonePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BindPhoneActivity> create(Provider<BindPhonePresenter> mPresenterProvider) {
        return new BindPhoneActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BindPhoneActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(BindPhoneActivity instance, BindPhonePresenter mPresenter) {
        // Direct field write; it needs mPresenter to be visible within this package.
        instance.mPresenter = mPresenter;
    }
}
