/*
 * Builds a CarePresenter from seven providers. The view goes to the constructor, and the six
 * remaining values are set on BasePresenter's fields through BasePresenter_MembersInjector. get
 * creates a new presenter on every call and asks each provider once per call. create wraps the
 * providers, while newInstance only constructs the presenter and skips field injection.
 */
package com.david.quanjingke.ui.main.search.care;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CarePresenter_Factory implements Factory<CarePresenter> {

    private final Provider<CareContract.View> viewProvider;
    /**
     * The three ApiService providers share one type and are told apart only by their parameter
     * position. Swapping any two of them still compiles but wires the wrong service into each
     * field.
     */
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ApiService> apiQjkServiceProvider;
    private final Provider<ApiService> apiWeChatServiceProvider;
    private final Provider<CompositeDisposable> mCompositeDisposableProvider;
    private final Provider<Scheduler> mUISchedulerProvider;
    private final Provider<Scheduler> mIOSchedulerProvider;

    public CarePresenter_Factory(Provider<CareContract.View> viewProvider,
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
    public CarePresenter get() {
        // Constructor injection runs first and field injection after it, so the BasePresenter
        // fields are still unset while the constructor runs.
        CarePresenter instance = newInstance(viewProvider.get());
        BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
        BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
        BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
        BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
        BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
        BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
        // The returned presenter has all six base fields set, in the same order that
        // CarePresenter_MembersInjector uses.
        return instance;
    }

    public static CarePresenter_Factory create(Provider<CareContract.View> viewProvider, Provider<ApiService> apiServiceProvider, Provider<ApiService> apiQjkServiceProvider, Provider<ApiService> apiWeChatServiceProvider, Provider<CompositeDisposable> mCompositeDisposableProvider, Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
        return new CarePresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
    }

    /**
     * The returned presenter has no services or schedulers yet. The caller must inject them, as
     * DaggerCareComponent.injectCarePresenter does.
     */
    public static CarePresenter newInstance(CareContract.View view) {
        return new CarePresenter(view);
    }
}
