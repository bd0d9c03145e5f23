/*
 * Injects an IntegralPresenter's inherited service and scheduler fields from six providers. The
 * providers are held from construction, and each injectMembers call reads every provider once and
 * hands each value to the matching BasePresenter field setter. Nothing about the presenter's own
 * constructor is handled here; the instance must already exist.
 */
package com.david.quanjingke.ui.main.mine.integral;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class IntegralPresenter_MembersInjector implements MembersInjector<IntegralPresenter> {
  /**
   * Three separate ApiService providers are kept because the presenter has three distinct
   * ApiService fields; swapping two of them in the constructor would wire the wrong client without
   * any type error.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  /**
   * Argument order must match create and the field order; all six share the two types ApiService
   * and Scheduler, so the compiler cannot catch a mix-up.
   */
  public IntegralPresenter_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiQjkServiceProvider = apiQjkServiceProvider;
    this.apiWeChatServiceProvider = apiWeChatServiceProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    this.mUISchedulerProvider = mUISchedulerProvider;
    this.mIOSchedulerProvider = mIOSchedulerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same six providers in the same
   * order.
   */
  public static MembersInjector<IntegralPresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider,
      Provider<Scheduler> mIOSchedulerProvider) {
    return new IntegralPresenter_MembersInjector(
        apiServiceProvider,
        apiQjkServiceProvider,
        apiWeChatServiceProvider,
        mCompositeDisposableProvider,
        mUISchedulerProvider,
        mIOSchedulerProvider);
  }

  /**
   * Each call asks every provider for a value, so two presenters injected by the same injector
   * receive whatever their providers return on each request.
   */
  @Override
  public void injectMembers(IntegralPresenter instance) {
    // Setters are the base class's static inject methods, so the presenter's fields are written
    // after construction and its constructor cannot use them.
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(
        instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(
        instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
  }
}
