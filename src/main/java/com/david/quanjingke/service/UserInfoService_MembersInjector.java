/*
 * Dagger members injector for UserInfoService. It holds four providers, and injectMembers takes
 * one value from each and writes it into the matching field in a fixed order: api, then the
 * disposable, then the UI scheduler, then the IO scheduler. The static inject methods each assign
 * a single field directly, so they can also be called without an instance of this class.
 */
package com.david.quanjingke.service;

import com.david.quanjingke.di.ForQjkApp;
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
public final class UserInfoService_MembersInjector implements MembersInjector<UserInfoService> {
  private final Provider<ApiService> apiProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  // Both scheduler providers have the same type and differ only by their @Named binding. Swapping
  // them would put network work on the UI scheduler.
  private final Provider<Scheduler> mUISchedulerProvider;

  private final Provider<Scheduler> mIOSchedulerProvider;

  public UserInfoService_MembersInjector(Provider<ApiService> apiProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    this.apiProvider = apiProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    this.mUISchedulerProvider = mUISchedulerProvider;
    this.mIOSchedulerProvider = mIOSchedulerProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<UserInfoService> create(Provider<ApiService> apiProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
    return new UserInfoService_MembersInjector(apiProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
  }

  @Override
  public void injectMembers(UserInfoService instance) {
    // Each get() call asks its provider for a value at injection time, so each service instance
    // receives whatever its binding supplies then.
    injectApi(instance, apiProvider.get());
    injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    injectMUIScheduler(instance, mUISchedulerProvider.get());
    injectMIOScheduler(instance, mIOSchedulerProvider.get());
  }

  @ForQjkApp
  public static void injectApi(UserInfoService instance, ApiService api) {
    instance.api = api;
  }

  // mCompositeDisposable is package-private in the service, so this class must stay in the same
  // package to assign it.
  public static void injectMCompositeDisposable(UserInfoService instance,
      CompositeDisposable mCompositeDisposable) {
    instance.mCompositeDisposable = mCompositeDisposable;
  }

  @Named("UI")
  public static void injectMUIScheduler(UserInfoService instance, Scheduler mUIScheduler) {
    instance.mUIScheduler = mUIScheduler;
  }

  @Named("IO")
  public static void injectMIOScheduler(UserInfoService instance, Scheduler mIOScheduler) {
    instance.mIOScheduler = mIOScheduler;
  }
}
