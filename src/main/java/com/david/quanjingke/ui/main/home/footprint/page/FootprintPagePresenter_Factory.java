/*
 * Builds FootprintPagePresenter objects on demand for Dagger. get constructs the presenter from
 * the view provider, then fills the six fields it inherits from BasePresenter through
 * BasePresenter_MembersInjector. Every dependency is held as a Provider and is asked for a value
 * only when get runs, so each call yields a new presenter and reads every provider again. create
 * is the static entry point that takes the seven providers, and newInstance is the bare
 * constructor call that get also uses.
 */
package com.david.quanjingke.ui.main.home.footprint.page;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FootprintPagePresenter_Factory implements Factory<FootprintPagePresenter> {
  private final Provider<FootprintPageContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Three providers share the ApiService type and are told apart only by the injector method each
   * one feeds in get. Passing them to the constructor in another order would silently swap which
   * service lands in which field.
   */
  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public FootprintPagePresenter_Factory(Provider<FootprintPageContract.View> viewProvider,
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
  public FootprintPagePresenter get() {
    // The constructor runs before any inject call, so the inherited services and schedulers are
    // still unset while it executes. The presenter's constructor can rely only on the view.
    FootprintPagePresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    return instance;
  }

  public static FootprintPagePresenter_Factory create(
      Provider<FootprintPageContract.View> viewProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider, Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    return new FootprintPagePresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  public static FootprintPagePresenter newInstance(FootprintPageContract.View view) {
    return new FootprintPagePresenter(view);
  }
}
