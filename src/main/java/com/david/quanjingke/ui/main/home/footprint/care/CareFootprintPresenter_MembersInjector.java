/*
 * Fills the six base-presenter fields of a CareFootprintPresenter from providers stored at
 * construction: three ApiService providers, one CompositeDisposable provider and two Scheduler
 * providers. The create method and the constructor only keep the providers. Nothing is fetched
 * until injectMembers runs. That method calls get on each provider once and passes the value to
 * the matching BasePresenter_MembersInjector setter.
 */
package com.david.quanjingke.ui.main.home.footprint.care;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CareFootprintPresenter_MembersInjector implements MembersInjector<CareFootprintPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * This field and apiServiceProvider and apiWeChatServiceProvider all have type
   * Provider<ApiService>, so only argument order tells the three service providers apart. Swapping
   * two of them still compiles but puts the wrong service in a field.
   */
  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public CareFootprintPresenter_MembersInjector(Provider<ApiService> apiServiceProvider,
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

  public static MembersInjector<CareFootprintPresenter> create(
      Provider<ApiService> apiServiceProvider, Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    return new CareFootprintPresenter_MembersInjector(apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  /**
   * Values are fetched on every call rather than held here. Whether two injected presenters share
   * an instance therefore depends only on the providers passed to create.
   */
  @Override
  public void injectMembers(CareFootprintPresenter instance) {
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
  }
}
