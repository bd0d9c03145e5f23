/*
 * Sets AreaActivity's mPresenter field from a Provider, reading the provider once per
 * injectMembers call. The static injectMPresenter assigns a presenter directly. The field must
 * stay non-private for this assignment to compile.
 */
package com.david.quanjingke.ui.main.home.area;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaActivity_MembersInjector implements MembersInjector<AreaActivity> {
    private final Provider<AreaPresenter> mPresenterProvider;

    public AreaActivity_MembersInjector(Provider<AreaPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AreaActivity> create(Provider<AreaPresenter> mPresenterProvider) {
        return new AreaActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AreaActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(AreaActivity instance, AreaPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
