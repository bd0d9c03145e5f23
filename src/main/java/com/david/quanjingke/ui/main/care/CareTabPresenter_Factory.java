/*
 * Builds CareTabPresenter in two stages. First the constructor receives the view. Then six
 * BasePresenter fields are set through BasePresenter_MembersInjector: three ApiService instances,
 * the CompositeDisposable, and the UI and IO schedulers. Each get() call asks every provider for a
 * value, so whether presenters share services depends on how those providers are scoped.
 */
package com.david.quanjingke.ui.main.care;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CareTabPresenter_Factory implements Factory<CareTabPresenter> {
    /**
     * Yields the view from CareTabModule, the presenter's only constructor argument.
     */
    private final Provider<CareTabContract.View> viewProvider;

    private final Provider<ApiService> apiServiceProvider;

    /**
     * The three ApiService providers are kept apart because each feeds a different base field;
     * swapping them in the constructor would wire the wrong service.
     */
    private final Provider<ApiService> apiQjkServiceProvider;

    private final Provider<ApiService> apiWeChatServiceProvider;

    private final Provider<CompositeDisposable> mCompositeDisposableProvider;

    /**
     * The UI and IO schedulers share a type, so only argument order tells them apart.
     */
    private final Provider<Scheduler> mUISchedulerProvider;

    private final Provider<Scheduler> mIOSchedulerProvider;

    public CareTabPresenter_Factory(
            Provider<CareTabContract.View> viewProvider,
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
    public CareTabPresenter get() {
        // Constructor injection happens first, because field injection needs the finished
        // instance; the order cannot be reversed.
        CareTabPresenter instance = newInstance(viewProvider.get());
        BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
        BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
        BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
        BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
        BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
        BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
        return instance;
    }

    /**
     * Static entry point; it takes the providers in the same order as the constructor.
     */
    public static CareTabPresenter_Factory create(
            Provider<CareTabContract.View> viewProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<ApiService> apiQjkServiceProvider,
            Provider<ApiService> apiWeChatServiceProvider,
            Provider<CompositeDisposable> mCompositeDisposableProvider,
            Provider<Scheduler> mUISchedulerProvider,
            Provider<Scheduler> mIOSchedulerProvider) {
        return new CareTabPresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
    }

    /**
     * Creates a presenter with only the view set; the base fields stay unset until they are
     * injected.
     */
    public static CareTabPresenter newInstance(CareTabContract.View view) {
        return new CareTabPresenter(view);
    }
}
