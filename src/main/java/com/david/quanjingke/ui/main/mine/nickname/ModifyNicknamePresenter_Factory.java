/*
 * Creates presenters from Providers. get() calls the constructor with the view and then sets the
 * six BasePresenter fields, in the same order as DaggerModifyNicknameComponent. newInstance only
 * calls the constructor and leaves those fields unset, so a caller of newInstance must inject them
 * separately, as the component does. create is a static shortcut for the constructor.
 */
package com.david.quanjingke.ui.main.mine.nickname;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ModifyNicknamePresenter_Factory implements Factory<ModifyNicknamePresenter> {
  /**
   * Each get() call asks every provider again, so each call returns a new presenter built from
   * whatever the providers return at that moment.
   */
  private final Provider<ModifyNicknameContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Three providers share the type ApiService and are told apart only by their position in the
   * constructor. Swapping those arguments would still compile but would connect the wrong
   * services.
   */
  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public ModifyNicknamePresenter_Factory(Provider<ModifyNicknameContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider, Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiQjkServiceProvider = apiQjkServiceProvider;
    this.apiWeChatServiceProvider = apiWeChatServiceProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    this.mUISchedulerProvider = mUISchedulerProvider;
    this.mIOSchedulerProvider = mIOSchedulerProvider;
  }

  @Override
  public ModifyNicknamePresenter get() {
    // The view is supplied first because the constructor needs it. The inherited fields can only
    // be set after construction.
    ModifyNicknamePresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    return instance;
  }

  public static ModifyNicknamePresenter_Factory create(
      Provider<ModifyNicknameContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider, Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    return new ModifyNicknamePresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  /**
   * The result has no API services or schedulers set. loadName reads apiQjkService, so the caller
   * must inject those fields before it is called.
   */
  public static ModifyNicknamePresenter newInstance(ModifyNicknameContract.View view) {
    return new ModifyNicknamePresenter(view);
  }
}
