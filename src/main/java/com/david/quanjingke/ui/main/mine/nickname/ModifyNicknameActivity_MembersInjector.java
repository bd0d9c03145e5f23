/*
 * Assigns the activity's presenter field. injectMembers does this with a presenter taken from a
 * Provider, and the static injectMPresenter does it with a presenter passed in directly, which is
 * the path DaggerModifyNicknameComponent uses.
 */
package com.david.quanjingke.ui.main.mine.nickname;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyNicknameActivity_MembersInjector implements MembersInjector<ModifyNicknameActivity> {
  private final Provider<ModifyNicknamePresenter> mPresenterProvider;

  public ModifyNicknameActivity_MembersInjector(
      Provider<ModifyNicknamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyNicknameActivity> create(
      Provider<ModifyNicknamePresenter> mPresenterProvider) {
    return new ModifyNicknameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyNicknameActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ModifyNicknameActivity instance,
      ModifyNicknamePresenter mPresenter) {
    // This is a direct field write, so mPresenter has to stay visible to the package and cannot be
    // private.
    instance.mPresenter = mPresenter;
  }
}
