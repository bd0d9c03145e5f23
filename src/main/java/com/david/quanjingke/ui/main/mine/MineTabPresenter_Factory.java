/*
 * Builds MineTabPresenter objects for Dagger in two steps: first the constructor receives the
 * view, then six fields inherited from BasePresenter are set through
 * BasePresenter_MembersInjector. Each call to get asks every provider for a value, so each
 * presenter gets whatever its providers return at that moment. The static create and newInstance
 * methods let generated component code build the factory or the bare presenter without using the
 * constructors directly.
 */
package com.david.quanjingke.ui.main.mine;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MineTabPresenter_Factory implements Factory<MineTabPresenter> {
  private final Provider<MineTabContract.View> viewProvider;
  private final Provider<ApiService> apiServiceProvider;
  /**
   * Three providers all supply ApiService; each one feeds its own field (apiService,
   * apiQjkService, apiWeChatService), so they must stay in the same order here as in create.
   */
  private final Provider<ApiService> apiQjkServiceProvider;
  private final Provider<ApiService> apiWeChatServiceProvider;
  private final Provider<CompositeDisposable> mCompositeDisposableProvider;
  private final Provider<Scheduler> mUISchedulerProvider;
  private final Provider<Scheduler> mIOSchedulerProvider;

  public MineTabPresenter_Factory(
      Provider<MineTabContract.View> viewProvider,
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
  public MineTabPresenter get() {
    // Fields are injected only after the constructor returns, so the presenter's constructor
    // cannot use apiQjkService or the schedulers.
    MineTabPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    return instance;
  }

  public static MineTabPresenter_Factory create(
      Provider<MineTabContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider,
      Provider<Scheduler> mIOSchedulerProvider) {
    return new MineTabPresenter_Factory(
        viewProvider, apiServiceProvider,
        apiQjkServiceProvider, apiWeChatServiceProvider,
        mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  /**
   * Only runs the constructor; a presenter made this way has none of the inherited fields set
   * until a members injector runs on it.
   */
  public static MineTabPresenter newInstance(MineTabContract.View view) {
    return new MineTabPresenter(view);
  }
}
