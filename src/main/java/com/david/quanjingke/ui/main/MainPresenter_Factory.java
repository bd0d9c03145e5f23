/*
 * Builds a MainPresenter from seven providers. It constructs the presenter with the view and then
 * sets the six inherited BasePresenter fields.
 */
package com.david.quanjingke.ui.main;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public MainPresenter_Factory(
      Provider<MainContract.View> viewProvider,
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
  public MainPresenter get() {
    // Fields are set in the same order DaggerMainComponent uses. Each provider is asked anew on
    // every get, so each call yields a distinct presenter.
    MainPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<MainContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider,
      Provider<Scheduler> mIOSchedulerProvider) {
    return new MainPresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  /**
   * Only runs the constructor; the inherited fields stay unset until a caller injects them, as
   * DaggerMainComponent does after using this.
   */
  public static MainPresenter newInstance(MainContract.View view) {
    return new MainPresenter(view);
  }
}
