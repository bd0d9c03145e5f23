/*
 * Sets the six fields that MineTabPresenter inherits from BasePresenter on an instance that
 * already exists, for Dagger's member-injection path. It holds one provider per field and does the
 * work through BasePresenter_MembersInjector, making the same calls in the same order as
 * MineTabPresenter_Factory.get. The view is not among its inputs, because the view only comes in
 * through the constructor.
 */
package com.david.quanjingke.ui.main.mine;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MineTabPresenter_MembersInjector implements MembersInjector<MineTabPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<ApiService> apiQjkServiceProvider;
  private final Provider<ApiService> apiWeChatServiceProvider;
  private final Provider<CompositeDisposable> mCompositeDisposableProvider;
  private final Provider<Scheduler> mUISchedulerProvider;
  private final Provider<Scheduler> mIOSchedulerProvider;

  public MineTabPresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider,
      Provider<Scheduler> mIOSchedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiQjkServiceProvider = apiQjkServiceProvider;
    this.apiWeChatServiceProvider = apiWeChatServiceProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    this.mUISchedulerProvider = mUISchedulerProvider;
    this.mIOSchedulerProvider = mIOSchedulerProvider;
  }

  public static MembersInjector<MineTabPresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiQjkServiceProvider,
      Provider<ApiService> apiWeChatServiceProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider,
      Provider<Scheduler> mIOSchedulerProvider) {
    return new MineTabPresenter_MembersInjector(
        apiServiceProvider,
        apiQjkServiceProvider,
        apiWeChatServiceProvider,
        mCompositeDisposableProvider,
        mUISchedulerProvider,
        mIOSchedulerProvider);
  }

  @Override
  public void injectMembers(MineTabPresenter instance) {
    BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
    BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
    BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
  }
}
