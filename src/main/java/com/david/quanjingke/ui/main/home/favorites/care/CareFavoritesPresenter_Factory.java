/*
 * Builds presenters on demand. get constructs one with the current view and then fills the six
 * fields it inherits from BasePresenter, each from its own provider. Three of those providers
 * share the type ApiService and differ only in which field they feed, so their order in the
 * constructor and in create must match.
 */
package com.david.quanjingke.ui.main.home.favorites.care;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CareFavoritesPresenter_Factory implements Factory<CareFavoritesPresenter> {
  private final Provider<CareFavoritesContract.View> viewProvider;

  /**
   * apiService, apiQjkService and apiWeChatService share one type, so only the parameter position
   * decides which base field each provider fills.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public CareFavoritesPresenter_Factory(Provider<CareFavoritesContract.View> viewProvider,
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
  public CareFavoritesPresenter get() {
    // The constructor takes only the view. The base fields are set after construction, so they are
    // not yet available inside the constructor.
    CareFavoritesPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    return instance;
  }

  public static CareFavoritesPresenter_Factory create(
      Provider<CareFavoritesContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider, Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    return new CareFavoritesPresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  /**
   * Constructs with the view alone and skips field injection. A caller using this must fill the
   * base fields itself, as the component does.
   */
  public static CareFavoritesPresenter newInstance(CareFavoritesContract.View view) {
    return new CareFavoritesPresenter(view);
  }
}
