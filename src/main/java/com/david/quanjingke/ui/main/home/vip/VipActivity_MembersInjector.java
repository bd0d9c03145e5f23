/*
 * Dagger members injector for VipActivity. injectMembers asks its provider for one presenter per
 * call and stores it in the activity's mPresenter field, which must stay non-private for the
 * direct assignment to compile.
 */
package com.david.quanjingke.ui.main.home.vip;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the VIP zone's presenter field; DaggerVipComponent calls injectMPresenter directly.
 */
public final class VipActivity_MembersInjector implements MembersInjector<VipActivity> {
  private final Provider<VipPresenter> mPresenterProvider;

  public VipActivity_MembersInjector(Provider<VipPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * create only wraps the provider and builds nothing.
   */
  public static MembersInjector<VipActivity> create(Provider<VipPresenter> mPresenterProvider) {
    return new VipActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(VipActivity instance, VipPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
