/*
 * Builds a complete BrowserPresenter on each get call. It constructs the presenter with the view
 * from viewProvider, then fills the six base-presenter fields from their providers: three
 * ApiService instances, the CompositeDisposable and two Schedulers. Construction must come first
 * because the field setters need an instance. newInstance exposes the bare construction step on
 * its own, and DaggerBrowserComponent uses it with its own field filling.
 */
package com.david.quanjingke.ui.main.browser;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowserPresenter_Factory implements Factory<BrowserPresenter> {
  // The only provider the constructor consumes. The other six feed the field setters in get.
  private final Provider<BrowserContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  // Only stores the seven providers; nothing is resolved until get.
  public BrowserPresenter_Factory(Provider<BrowserContract.View> viewProvider,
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

  // Each call makes a new presenter and asks every provider again; nothing is cached here.
  @Override
  public BrowserPresenter get() {
    // The view is passed to the constructor, so a presenter never exists without one. The base
    // fields are set only by the lines that follow.
    BrowserPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    return instance;
  }

  public static BrowserPresenter_Factory create(Provider<BrowserContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider, Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    return new BrowserPresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  // Performs construction only. A presenter returned from here has not had its base fields set by
  // this method.
  public static BrowserPresenter newInstance(BrowserContract.View view) {
    return new BrowserPresenter(view);
  }
}
