/*
 * Injects the care fragment's presenter field. Each injectMembers call takes one presenter from
 * the provider and writes it into mPresenter. The static injectMPresenter assigns the field
 * directly, so mPresenter must stay non-private.
 */
package com.david.quanjingke.ui.main.home.footprint.care;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CareFootprintFragment_MembersInjector implements MembersInjector<CareFootprintFragment> {
    private final Provider<CareFootprintPresenter> mPresenterProvider;

    public CareFootprintFragment_MembersInjector(
            Provider<CareFootprintPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CareFootprintFragment> create(
            Provider<CareFootprintPresenter> mPresenterProvider) {
        return new CareFootprintFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CareFootprintFragment instance) {
        // A separate provider get happens per injection, so whether fragments share a presenter is
        // decided by the provider.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            CareFootprintFragment instance, CareFootprintPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
