/*
 * Builds BindPhonePresenter instances in two phases: construction with the view, then field
 * injection of the six base-class dependencies. Each Provider is held until get() is called and is
 * asked for a value only then. create and the constructor only store the providers. The static
 * newInstance does construction alone, so callers that use it must inject the base fields
 * themselves.
 */
package com.david.quanjingke.ui.account.bind;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final Provider<BindPhoneContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Three providers share the ApiService type and are told apart only by their position in the
   * constructor, so the argument order must match the inject calls in get().
   */
  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public BindPhonePresenter_Factory(
      Provider<BindPhoneContract.View> viewProvider,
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

  /**
   * Every call builds a new presenter and asks each provider for a fresh value. The base fields
   * are set after construction, so they are still unset while the constructor runs.
   */
  @Override
  public BindPhonePresenter get() {
    // The view is the only constructor argument. Everything else the presenter needs arrives
    // afterward through BasePresenter_MembersInjector.
    BindPhonePresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    return instance;
  }

  public static BindPhonePresenter_Factory create(
      Provider<BindPhoneContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider,
      Provider<Scheduler> mIOSchedulerProvider) {
    return new BindPhonePresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  /**
   * Returns a presenter with only the view set. The API services, disposable container and
   * schedulers remain unset until injected.
   */
  public static BindPhonePresenter newInstance(BindPhoneContract.View view) {
    return new BindPhonePresenter(view);
  }
}
