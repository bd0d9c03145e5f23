/*
 * Field injector for an already built BindPhonePresenter. It fills in the six dependencies
 * declared on BasePresenter, taking one value from each stored Provider per call. It never touches
 * the view, which only the constructor sets. create and the constructor just capture the
 * providers, so nothing is resolved until injectMembers runs.
 */
package com.david.quanjingke.ui.account.bind;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BindPhonePresenter_MembersInjector implements MembersInjector<BindPhonePresenter> {
  /**
   * Three ApiService providers have the same type, so each one's meaning comes from its
   * constructor position alone.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public BindPhonePresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider,
      Provider<Scheduler> mIOSchedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiQjkServiceProvider = apiQjkServiceProvider;
    this.apiWeChatServiceProvider = apiWeChatServiceProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    this.mUISchedulerProvider = mUISchedulerProvider;
    this.mIOSchedulerProvider = mIOSchedulerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; it stores the arguments and resolves nothing
   * yet.
   */
  public static MembersInjector<BindPhonePresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider,
      Provider<Scheduler> mIOSchedulerProvider) {
    return new BindPhonePresenter_MembersInjector(apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  /**
   * Each call requests new values from every provider. Calling it twice on one instance replaces
   * all six fields with fresh values.
   */
  @Override
  public void injectMembers(BindPhonePresenter instance) {
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
  }
}
