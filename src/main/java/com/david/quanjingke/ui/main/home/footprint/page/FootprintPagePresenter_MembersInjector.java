/*
 * Fills the six fields FootprintPagePresenter inherits from BasePresenter on an instance that
 * already exists, for callers that constructed the presenter themselves. It holds one Provider per
 * field, and create wraps them in a new injector. injectMembers reads each provider once and hands
 * the value to the matching BasePresenter_MembersInjector method.
 */
package com.david.quanjingke.ui.main.home.footprint.page;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FootprintPagePresenter_MembersInjector implements MembersInjector<FootprintPagePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  /**
   * Unlike FootprintPagePresenter_Factory this takes no view provider, because the view is a
   * constructor argument and is never set through member injection.
   */
  public FootprintPagePresenter_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiQjkServiceProvider = apiQjkServiceProvider;
    this.apiWeChatServiceProvider = apiWeChatServiceProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    this.mUISchedulerProvider = mUISchedulerProvider;
    this.mIOSchedulerProvider = mIOSchedulerProvider;
  }

  public static MembersInjector<FootprintPagePresenter> create(
      Provider<ApiService> apiServiceProvider, Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    return new FootprintPagePresenter_MembersInjector(apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  /**
   * Performs the same six assignments, in the same order, as FootprintPagePresenter_Factory.get
   * does after construction. Values from the providers are not checked for null here, so whatever
   * each provider returns is stored as is.
   */
  @Override
  public void injectMembers(FootprintPagePresenter instance) {
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
  }
}
