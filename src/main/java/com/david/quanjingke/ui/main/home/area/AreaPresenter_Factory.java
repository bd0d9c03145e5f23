/*
 * Dagger Factory that builds an AreaPresenter from seven providers. get() first constructs the
 * presenter with the view from viewProvider. It then fills the six inherited BasePresenter fields
 * through BasePresenter_MembersInjector. Every get() call asks each provider again, so whether two
 * presenters share a service or disposable depends on how those providers are scoped. create only
 * stores the providers, while newInstance only runs the constructor.
 */
package com.david.quanjingke.ui.main.home.area;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AreaPresenter_Factory implements Factory<AreaPresenter> {
  private final Provider<AreaContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * apiServiceProvider, apiQjkServiceProvider and apiWeChatServiceProvider all have type
   * Provider<ApiService>. Only their position in the constructor tells them apart, so swapped
   * arguments would still compile but inject the wrong service.
   */
  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public AreaPresenter_Factory(
      Provider<AreaContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider,
      Provider<Scheduler> mIOSchedulerProvider) {
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiQjkServiceProvider = apiQjkServiceProvider;
    this.apiWeChatServiceProvider = apiWeChatServiceProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    this.mUISchedulerProvider = mUISchedulerProvider;
    this.mIOSchedulerProvider = mIOSchedulerProvider;
  }

  @Override
  public AreaPresenter get() {
    // The constructor has to run first because the member injectors need an existing instance. The
    // base fields are therefore still unset while the AreaPresenter constructor runs.
    AreaPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    return instance;
  }

  public static AreaPresenter_Factory create(
      Provider<AreaContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider,
      Provider<Scheduler> mIOSchedulerProvider) {
    return new AreaPresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  /**
   * Returns a presenter with only its view set. Member injection, as
   * DaggerAreaComponent.injectAreaPresenter does it, must follow before loadData, which reads
   * apiQjkService.
   */
  public static AreaPresenter newInstance(AreaContract.View view) {
    return new AreaPresenter(view);
  }
}
