/*
 * Assigns an IntegralRuleActivity's presenter field. injectMembers fetches a presenter from the
 * stored provider on each call. The static injectMPresenter writes the package-private field
 * directly, which lets the component assign a presenter it built itself.
 */
package com.david.quanjingke.ui.main.mine.integral.rule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralRuleActivity_MembersInjector implements MembersInjector<IntegralRuleActivity> {
  private final Provider<IntegralRulePresenter> mPresenterProvider;

  public IntegralRuleActivity_MembersInjector(Provider<IntegralRulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralRuleActivity> create(
      Provider<IntegralRulePresenter> mPresenterProvider) {
    return new IntegralRuleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralRuleActivity instance) {
    // A new get call happens on every injection, so the provider's scoping decides whether
    // activities share a presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(IntegralRuleActivity instance,
      IntegralRulePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
