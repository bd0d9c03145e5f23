/*
 * Creates FavoritesPagePresenter instances from seven providers: the view goes to the constructor,
 * and the other six fill the BasePresenter fields afterwards. The static newInstance builds a
 * presenter from a view alone and leaves those fields for the caller to set.
 */
package com.david.quanjingke.ui.main.home.favorites.page;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FavoritesPagePresenter_Factory implements Factory<FavoritesPagePresenter> {
  /**
   * Three providers share the type ApiService, so they are told apart only by their position in
   * the constructor and in create. Swapping two of these arguments still compiles.
   */
  private final Provider<FavoritesPageContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public FavoritesPagePresenter_Factory(
      Provider<FavoritesPageContract.View> viewProvider,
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
  public FavoritesPagePresenter get() {
    // Each get calls every provider once and returns a new presenter. The constructor runs first,
    // so the view is set before the injected fields, and the service and scheduler fields are only
    // filled once all six lines below have run.
    FavoritesPagePresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    return instance;
  }

  public static FavoritesPagePresenter_Factory create(
      Provider<FavoritesPageContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider,
      Provider<Scheduler> mIOSchedulerProvider) {
    return new FavoritesPagePresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  /**
   * Only the constructor runs here, so the returned presenter has its view but none of the
   * BasePresenter fields that get sets.
   */
  public static FavoritesPagePresenter newInstance(FavoritesPageContract.View view) {
    return new FavoritesPagePresenter(view);
  }
}
