/*
 * Creates FeaturesPresenter instances from seven providers: one for the view passed to the
 * constructor and six for the fields inherited from BasePresenter. get constructs the presenter
 * and then injects those fields. The static newInstance only constructs, leaving the base fields
 * unset, and DaggerFeaturesComponent uses it and fills the fields itself.
 */
package com.david.quanjingke.ui.main.home.features;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FeaturesPresenter_Factory implements Factory<FeaturesPresenter> {
  private final Provider<FeaturesContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Three providers share the ApiService type and are told apart only by position. The argument
   * order in the constructor and in create must therefore match.
   */
  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public FeaturesPresenter_Factory(Provider<FeaturesContract.View> viewProvider,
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
  public FeaturesPresenter get() {
    // The constructor receives only the view, and the base fields are set afterwards, so they are
    // still null inside the FeaturesPresenter constructor.
    FeaturesPresenter instance = newInstance(viewProvider.get());
    // Each provider is asked once per get call, so a provider that makes new objects gives each
    // presenter its own instance.
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    return instance;
  }

  public static FeaturesPresenter_Factory create(Provider<FeaturesContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider, Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    return new FeaturesPresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  /**
   * Returns a presenter whose base fields are not set yet. The caller must inject them before
   * loadData uses apiQjkService.
   */
  public static FeaturesPresenter newInstance(FeaturesContract.View view) {
    return new FeaturesPresenter(view);
  }
}
