/*
 * Builds HomeTabPresenter instances for Dagger. The view goes in through the constructor, and
 * BasePresenter_MembersInjector then fills the six BasePresenter fields. Every get call asks each
 * Provider for a value again, so whether instances share services, disposables or schedulers
 * depends on the providers supplied.
 */
package com.david.quanjingke.ui.main.home;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomeTabPresenter_Factory implements Factory<HomeTabPresenter> {
    private final Provider<HomeTabContract.View> viewProvider;

    /**
     * Three providers share the ApiService type and are told apart only by position. Arguments to
     * create and to the constructor must stay in the order apiService, apiQjkService,
     * apiWeChatService.
     */
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<ApiService> apiQjkServiceProvider;

    private final Provider<ApiService> apiWeChatServiceProvider;

    private final Provider<CompositeDisposable> mCompositeDisposableProvider;

    /**
     * The two Scheduler providers are likewise distinguished only by order: UI first, then IO.
     */
    private final Provider<Scheduler> mUISchedulerProvider;

    private final Provider<Scheduler> mIOSchedulerProvider;

    public HomeTabPresenter_Factory(
            Provider<HomeTabContract.View> viewProvider,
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
    public HomeTabPresenter get() {
        // Construction comes first because the constructor takes only the view. The base fields
        // are set afterwards on the finished instance, so they are still unset while the
        // constructor runs.
        HomeTabPresenter instance = newInstance(viewProvider.get());
        BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
        BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
        BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
        BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
        BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
        BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
        return instance;
    }

    public static HomeTabPresenter_Factory create(
            Provider<HomeTabContract.View> viewProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<ApiService> apiQjkServiceProvider,
            Provider<ApiService> apiWeChatServiceProvider,
            Provider<CompositeDisposable> mCompositeDisposableProvider,
            Provider<Scheduler> mUISchedulerProvider,
            Provider<Scheduler> mIOSchedulerProvider) {
        return new HomeTabPresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
    }

    /**
     * Skips every provider. The returned presenter has none of its BasePresenter fields set until
     * members are injected separately.
     */
    public static HomeTabPresenter newInstance(HomeTabContract.View view) {
        return new HomeTabPresenter(view);
    }
}
