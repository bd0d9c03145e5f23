/*
 * Creates ObtainIntegralPresenter instances from providers. get builds one with the view, then
 * sets the six inherited service and scheduler fields through the BasePresenter setters. The
 * static newInstance performs only the construction step, and the component uses it, filling the
 * fields itself from AppComponent. Constructing first and injecting second means the presenter's
 * constructor sees those fields unset.
 */
package com.david.quanjingke.ui.main.mine.integral.obtain;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ObtainIntegralPresenter_Factory implements Factory<ObtainIntegralPresenter> {
  /**
   * View provider feeds the constructor; the remaining six providers feed fields set after
   * construction.
   */
  private final Provider<ObtainIntegralContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  /**
   * Several arguments share a type, so their order must match create and the field assignments.
   */
  public ObtainIntegralPresenter_Factory(Provider<ObtainIntegralContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider,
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
   * Each call builds a new presenter and reads every provider once, so no instance is shared
   * between calls.
   */
  @Override
  public ObtainIntegralPresenter get() {
    ObtainIntegralPresenter instance = newInstance(viewProvider.get());
    // These setters run only after the constructor returns, which is why the constructor receives
    // just the view.
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(
        instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(
        instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static ObtainIntegralPresenter_Factory create(
      Provider<ObtainIntegralContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider,
      Provider<Scheduler> mIOSchedulerProvider) {
    return new ObtainIntegralPresenter_Factory(
        viewProvider,
        apiServiceProvider,
        apiQjkServiceProvider,
        apiWeChatServiceProvider,
        mCompositeDisposableProvider,
        mUISchedulerProvider,
        mIOSchedulerProvider);
  }

  /**
   * Constructs without injecting any inherited fields; callers must set all six afterwards or the
   * presenter's services and schedulers stay null.
   */
  public static ObtainIntegralPresenter newInstance(ObtainIntegralContract.View view) {
    return new ObtainIntegralPresenter(view);
  }
}
