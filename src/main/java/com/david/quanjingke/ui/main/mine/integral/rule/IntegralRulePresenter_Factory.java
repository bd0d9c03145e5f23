/*
 * Creates IntegralRulePresenter instances from seven providers: one for the view passed to the
 * constructor and six for the base-presenter fields. get builds the presenter and then fills its
 * fields, asking each provider again on every call. newInstance builds a presenter without filling
 * any field. The component uses newInstance and injects the fields itself.
 */
package com.david.quanjingke.ui.main.mine.integral.rule;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class IntegralRulePresenter_Factory implements Factory<IntegralRulePresenter> {
  /**
   * Only this provider feeds the constructor; the other six are applied as field injection after
   * construction.
   */
  private final Provider<IntegralRuleContract.View> viewProvider;

  /**
   * Three providers share the ApiService type, so only constructor position tells them apart;
   * swapping arguments would wire the wrong client with no error.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public IntegralRulePresenter_Factory(Provider<IntegralRuleContract.View> viewProvider,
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

  @Override
  public IntegralRulePresenter get() {
    // The view must be available before construction, while the six fields are set afterwards, so
    // the constructor runs while those fields are still unset.
    IntegralRulePresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor with the same seven providers in the same
   * order.
   */
  public static IntegralRulePresenter_Factory create(
      Provider<IntegralRuleContract.View> viewProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    return new IntegralRulePresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  /**
   * Returns a presenter whose six base fields are still unset; a caller must inject them before
   * loadData uses apiQjkService.
   */
  public static IntegralRulePresenter newInstance(IntegralRuleContract.View view) {
    return new IntegralRulePresenter(view);
  }
}
