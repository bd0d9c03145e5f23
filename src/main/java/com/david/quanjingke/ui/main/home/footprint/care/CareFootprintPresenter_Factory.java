/*
 * Builds CareFootprintPresenter instances for Dagger. Each get takes the view from its provider
 * and calls the constructor. It then fills the six fields the presenter inherits from
 * BasePresenter: three API services, the disposable container, and the UI and IO schedulers. Every
 * field gets its own provider get on each call, so whether instances are shared is decided by the
 * providers.
 */
package com.david.quanjingke.ui.main.home.footprint.care;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CareFootprintPresenter_Factory implements Factory<CareFootprintPresenter> {
    private final Provider<CareFootprintContract.View> viewProvider;

    private final Provider<ApiService> apiServiceProvider;

    // Three providers of the same ApiService type, told apart only by the field each one fills.
    private final Provider<ApiService> apiQjkServiceProvider;

    private final Provider<ApiService> apiWeChatServiceProvider;

    private final Provider<CompositeDisposable> mCompositeDisposableProvider;

    private final Provider<Scheduler> mUISchedulerProvider;

    private final Provider<Scheduler> mIOSchedulerProvider;

    public CareFootprintPresenter_Factory(
            Provider<CareFootprintContract.View> viewProvider,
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
    public CareFootprintPresenter get() {
        // Constructor injection must come first because member injection needs an instance;
        // loadData reaches apiQjkService, so these fields must be set before the presenter is
        // used.
        CareFootprintPresenter instance = newInstance(viewProvider.get());
        BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
        BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
        BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
        BasePresenter_MembersInjector.injectMCompositeDisposable(
                instance, mCompositeDisposableProvider.get());
        BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
        BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
        return instance;
    }

    // Stores the providers only; no presenter is built until get is called.
    public static CareFootprintPresenter_Factory create(
            Provider<CareFootprintContract.View> viewProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<ApiService> apiQjkServiceProvider,
            Provider<ApiService> apiWeChatServiceProvider,
            Provider<CompositeDisposable> mCompositeDisposableProvider,
            Provider<Scheduler> mUISchedulerProvider,
            Provider<Scheduler> mIOSchedulerProvider) {
        return new CareFootprintPresenter_Factory(
                viewProvider,
                apiServiceProvider,
                apiQjkServiceProvider,
                apiWeChatServiceProvider,
                mCompositeDisposableProvider,
                mUISchedulerProvider,
                mIOSchedulerProvider);
    }

    /**
     * Creates a new instance of {@link CareFootprintPresenter}.
     */
    public static CareFootprintPresenter newInstance(CareFootprintContract.View view) {
        return new CareFootprintPresenter(view);
    }
}
