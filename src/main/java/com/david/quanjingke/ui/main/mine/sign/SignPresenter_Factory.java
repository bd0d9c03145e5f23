/*
 * Builds SignPresenter instances for Dagger. Construction needs only the view; the base-class
 * members are assigned afterwards, so they are not yet set while the SignPresenter constructor
 * runs. get draws a fresh value from every provider on each call, so whether presenters share
 * services, disposables or schedulers depends on how those providers are scoped.
 */
package com.david.quanjingke.ui.main.mine.sign;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Dagger factory for SignPresenter: the view goes to the constructor and the six base members
 * are set on the new instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignPresenter_Factory implements Factory<SignPresenter> {
  private final Provider<SignContract.View> viewProvider;

  // Three providers share the ApiService type and are told apart only by their position in the
  // constructor and in create. Swapping two of these arguments would still compile but would wire
  // the wrong service into the matching base member.
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  // The CompositeDisposable is passed through to BasePresenter's mCompositeDisposable like the
  // other base members.
  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public SignPresenter_Factory(
      Provider<SignContract.View> viewProvider,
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
  public SignPresenter get() {
    // The presenter is created first, then each base member is assigned on the same instance
    // before it is returned.
    SignPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    return instance;
  }

  public static SignPresenter_Factory create(Provider<SignContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider, Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    return new SignPresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  // Builds the presenter without any base members; get adds them afterwards.
  public static SignPresenter newInstance(SignContract.View view) {
    return new SignPresenter(view);
  }
}
