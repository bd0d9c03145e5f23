/*
 * Builds a PasswordLoginPresenter for Dagger. The view goes in through the constructor, then six
 * fields inherited from BasePresenter are set from their providers. Each get() makes a new
 * presenter and asks every provider again, so any sharing between instances comes only from the
 * providers. The three ApiService providers have the same type and differ only by position, so
 * their order in create and the constructor decides which service each field receives.
 */
package com.david.quanjingke.ui.account.password;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PasswordLoginPresenter_Factory implements Factory<PasswordLoginPresenter> {
  /**
   * Fields follow the constructor's argument order. apiServiceProvider, apiQjkServiceProvider and
   * apiWeChatServiceProvider share a type, so only position tells them apart.
   */
  private final Provider<PasswordLoginContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public PasswordLoginPresenter_Factory(Provider<PasswordLoginContract.View> viewProvider,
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
  public PasswordLoginPresenter get() {
    // The inherited fields can only be set once the instance exists, so they are filled right
    // after construction and before the presenter is returned.
    PasswordLoginPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    return instance;
  }

  public static PasswordLoginPresenter_Factory create(
      Provider<PasswordLoginContract.View> viewProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider, Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    return new PasswordLoginPresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  /**
   * Takes only the view. A presenter made here has no services, disposable or schedulers until the
   * injection steps in get() have run.
   */
  public static PasswordLoginPresenter newInstance(PasswordLoginContract.View view) {
    return new PasswordLoginPresenter(view);
  }
}
