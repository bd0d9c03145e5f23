/*
 * Dagger factory for FeaturesListPresenter with seven providers: one for the view and six for the
 * service, disposable and scheduler fields that BasePresenter declares. get builds the presenter
 * through newInstance, which takes only the view, and then assigns the six fields with
 * BasePresenter_MembersInjector. Those fields are still unset while the constructor runs, so the
 * constructor must not use them. Each get call builds a new presenter and reads each provider
 * once.
 */
package com.david.quanjingke.ui.main.home.features.list;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Creates a FeaturesListPresenter with its view through the constructor, then sets the six
 * BasePresenter fields on it.
 */
public final class FeaturesListPresenter_Factory implements Factory<FeaturesListPresenter> {
  private final Provider<FeaturesListContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The three ApiService providers share one type and differ only by position. Swapping two of
   * them would still compile but would put one service in another's field.
   */
  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public FeaturesListPresenter_Factory(Provider<FeaturesListContract.View> viewProvider,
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
  public FeaturesListPresenter get() {
    FeaturesListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; nothing is built until get is called.
   */
  public static FeaturesListPresenter_Factory create(Provider<FeaturesListContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider, Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    return new FeaturesListPresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  public static FeaturesListPresenter newInstance(FeaturesListContract.View view) {
    return new FeaturesListPresenter(view);
  }
}
