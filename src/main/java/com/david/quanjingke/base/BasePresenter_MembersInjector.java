/*
 * Sets BasePresenter's six injected fields, each from its own Provider. injectMembers takes a
 * fresh value from every provider on each call and writes it through a static setter, and each
 * setter can also be called on its own. The qualifier annotations on the setters repeat those on
 * the fields, so the three ApiService values and the two Schedulers each reach the matching field.
 */
package com.david.quanjingke.base;

import com.david.quanjingke.di.ForQjkApp;
import com.david.quanjingke.di.ForWeChatApp;
import com.david.quanjingke.network.ApiService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasePresenter_MembersInjector implements MembersInjector<BasePresenter> {
  // Three providers share the type Provider<ApiService>; only argument position tells them apart,
  // so constructor and create callers must keep the declared order.
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public BasePresenter_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider, Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiQjkServiceProvider = apiQjkServiceProvider;
    this.apiWeChatServiceProvider = apiWeChatServiceProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    this.mUISchedulerProvider = mUISchedulerProvider;
    this.mIOSchedulerProvider = mIOSchedulerProvider;
  }

  // Same parameters and order as the constructor; the UI scheduler comes before the IO scheduler.
  public static MembersInjector<BasePresenter> create(Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider, Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    return new BasePresenter_MembersInjector(apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  @Override
  public void injectMembers(BasePresenter instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectApiQjkService(instance, apiQjkServiceProvider.get());
    injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    // Any CompositeDisposable already held by the presenter is replaced without being disposed.
    injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    injectMUIScheduler(instance, mUISchedulerProvider.get());
    injectMIOScheduler(instance, mIOSchedulerProvider.get());
  }

  // Fields are assigned directly, and mCompositeDisposable has no access modifier, so this class
  // must stay in the same package as BasePresenter.
  public static void injectApiService(BasePresenter instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  @ForQjkApp
  public static void injectApiQjkService(BasePresenter instance, ApiService apiQjkService) {
    instance.apiQjkService = apiQjkService;
  }

  @ForWeChatApp
  public static void injectApiWeChatService(BasePresenter instance, ApiService apiWeChatService) {
    instance.apiWeChatService = apiWeChatService;
  }

  public static void injectMCompositeDisposable(BasePresenter instance,
      CompositeDisposable mCompositeDisposable) {
    instance.mCompositeDisposable = mCompositeDisposable;
  }

  @Named("UI")
  public static void injectMUIScheduler(BasePresenter instance, Scheduler mUIScheduler) {
    instance.mUIScheduler = mUIScheduler;
  }

  @Named("IO")
  public static void injectMIOScheduler(BasePresenter instance, Scheduler mIOScheduler) {
    instance.mIOScheduler = mIOScheduler;
  }
}
