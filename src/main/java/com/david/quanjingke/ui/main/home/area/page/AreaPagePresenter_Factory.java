/*
 * Dagger Factory that builds an AreaPagePresenter from seven providers. get() constructs the
 * presenter with the view, then sets the six inherited BasePresenter fields through
 * BasePresenter_MembersInjector. Every get() asks every provider again, so sharing between
 * presenters depends on the providers' scoping. create only stores the providers, while
 * newInstance runs the constructor alone.
 */
package com.david.quanjingke.ui.main.home.area.page;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AreaPagePresenter_Factory implements Factory<AreaPagePresenter> {
  /**
   * viewProvider is the only provider specific to this presenter. The remaining six are the same
   * set that every BasePresenter subclass factory here takes.
   */
  private final Provider<AreaPageContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * apiServiceProvider, apiQjkServiceProvider and apiWeChatServiceProvider all have type
   * Provider<ApiService>. Only their position in the constructor separates them, so swapped
   * arguments compile but wire the wrong service. AreaPagePresenter.loadData depends on
   * apiServiceProvider.
   */
  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public AreaPagePresenter_Factory(
      Provider<AreaPageContract.View> viewProvider,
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
  public AreaPagePresenter get() {
    // Construction comes first because the member injectors need an instance. Base fields are
    // therefore unset inside the AreaPagePresenter constructor.
    AreaPagePresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    return instance;
  }

  public static AreaPagePresenter_Factory create(
      Provider<AreaPageContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider,
      Provider<Scheduler> mIOSchedulerProvider) {
    return new AreaPagePresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  /**
   * Returns a presenter with only its view set. BasePresenter member injection must follow before
   * loadData, which reads apiService.
   */
  public static AreaPagePresenter newInstance(AreaPageContract.View view) {
    return new AreaPagePresenter(view);
  }
}
