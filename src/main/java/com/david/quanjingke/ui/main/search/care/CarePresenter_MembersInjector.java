/*
 * Fills the six BasePresenter fields of an existing CarePresenter from providers without
 * constructing it. It mirrors the field steps of CarePresenter_Factory.get but leaves out the
 * view, which reaches the presenter only through its constructor.
 */
package com.david.quanjingke.ui.main.search.care;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CarePresenter_MembersInjector implements MembersInjector<CarePresenter> {

    private final Provider<ApiService> apiServiceProvider;
    /**
     * apiServiceProvider, apiQjkServiceProvider and apiWeChatServiceProvider share the ApiService
     * type. Correct wiring depends entirely on argument order in the constructor and in create.
     */
    private final Provider<ApiService> apiQjkServiceProvider;
    private final Provider<ApiService> apiWeChatServiceProvider;
    private final Provider<CompositeDisposable> mCompositeDisposableProvider;
    private final Provider<Scheduler> mUISchedulerProvider;
    private final Provider<Scheduler> mIOSchedulerProvider;

    public CarePresenter_MembersInjector(Provider<ApiService> apiServiceProvider,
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

    /**
     * Static entry point matching the constructor; the argument order must stay identical to it.
     */
    public static MembersInjector<CarePresenter> create(Provider<ApiService> apiServiceProvider, Provider<ApiService> apiQjkServiceProvider, Provider<ApiService> apiWeChatServiceProvider, Provider<CompositeDisposable> mCompositeDisposableProvider, Provider<Scheduler> mUISchedulerProvider, Provider<Scheduler> mIOSchedulerProvider) {
        return new CarePresenter_MembersInjector(apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
    }

    @Override
    public void injectMembers(CarePresenter instance) {
        // Each field takes a fresh get from its provider on every injection. Whether those are
        // shared or new instances depends on the providers themselves.
        BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
        BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
        BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
        BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
        BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
        // The view is not touched here, so an instance built without its constructor argument
        // would keep a null view.
        BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    }
}
