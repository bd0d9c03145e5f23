/*
 * Builds a VipPresenter on demand. get() passes the view from its provider into the constructor,
 * then fills the six base presenter fields from the other providers. Seven providers are stored at
 * construction, and every get() call queries each of them again and returns a new presenter.
 * newInstance only runs the constructor; DaggerVipComponent uses it that way and then does its own
 * field injection.
 */
package com.david.quanjingke.ui.main.home.vip;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VipPresenter_Factory implements Factory<VipPresenter> {
  private final Provider<VipContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public VipPresenter_Factory(Provider<VipContract.View> viewProvider,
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

  /**
   * Constructor injection happens first and field injection after. The base fields are still unset
   * while the VipPresenter constructor runs, so that constructor must not use them.
   */
  @Override
  public VipPresenter get() {
    VipPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor exactly. Three ApiService and two Scheduler
   * providers share types, so a swap compiles yet injects the wrong value.
   */
  public static VipPresenter_Factory create(Provider<VipContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider, Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    return new VipPresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  /**
   * Returns a presenter with only its view set. Callers must fill the base fields before loadData,
   * which reads apiService.
   */
  public static VipPresenter newInstance(VipContract.View view) {
    return new VipPresenter(view);
  }
}
