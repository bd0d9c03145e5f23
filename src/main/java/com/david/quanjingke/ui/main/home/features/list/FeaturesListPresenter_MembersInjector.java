/*
 * Dagger members injector for FeaturesListPresenter. It keeps six providers, and in injectMembers
 * it writes each provider's value into the matching BasePresenter field through the static helpers
 * of BasePresenter_MembersInjector. It does not touch the presenter's own view field, which only
 * the constructor sets.
 */
package com.david.quanjingke.ui.main.home.features.list;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fills the six fields FeaturesListPresenter inherits from BasePresenter on an instance that
 * already exists. Each provider is read once per injectMembers call, so a provider that does not
 * cache hands every presenter its own object.
 */
public final class FeaturesListPresenter_MembersInjector implements MembersInjector<FeaturesListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiService> apiQjkServiceProvider;

  private final Provider<ApiService> apiWeChatServiceProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  /**
   * Arguments are positional and three of them share the type Provider<ApiService>. Callers must
   * pass the apiService, apiQjkService and apiWeChatService providers in this order.
   */
  public FeaturesListPresenter_MembersInjector(Provider<ApiService> apiServiceProvider,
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

  /**
   * create only wraps the providers. injectMembers must then be called on a presenter that already
   * exists.
   */
  public static MembersInjector<FeaturesListPresenter> create(
      Provider<ApiService> apiServiceProvider, Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    return new FeaturesListPresenter_MembersInjector(apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  @Override
  public void injectMembers(FeaturesListPresenter instance) {
    // Each injection overwrites its field, so calling injectMembers again on the same presenter
    // replaces its services and schedulers with new provider values.
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
  }
}
