/*
 * Fills the six BasePresenter fields of an existing CarePagePresenter from providers, without
 * constructing it. The view is not touched, because the presenter receives it in its constructor.
 * Each injectMembers call pulls a new value from every provider, and the fields are assigned in
 * the same order as in CarePagePresenter_Factory.get. create just wraps the providers in a new
 * injector.
 */
package com.david.quanjingke.ui.main.care.page;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CarePagePresenter_MembersInjector implements MembersInjector<CarePagePresenter> {
    /**
     * All three ApiService providers have the same type, so only their position in the constructor
     * and in create decides which field each one fills.
     */
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<ApiService> apiQjkServiceProvider;

    private final Provider<ApiService> apiWeChatServiceProvider;

    /**
     * Supplies the CompositeDisposable that the presenter's subscriptions are added to.
     */
    private final Provider<CompositeDisposable> mCompositeDisposableProvider;

    /**
     * The UI and IO Scheduler providers are told apart by position alone, like the ApiService
     * providers.
     */
    private final Provider<Scheduler> mUISchedulerProvider;

    private final Provider<Scheduler> mIOSchedulerProvider;

    /**
     * The parameter order matches create and the field declarations. A mismatched call would
     * compile and cross-wire fields of the same type.
     */
    public CarePagePresenter_MembersInjector(Provider<ApiService> apiServiceProvider,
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

    public static MembersInjector<CarePagePresenter> create(Provider<ApiService> apiServiceProvider,
                                                            Provider<ApiService> apiQjkServiceProvider,
                                                            Provider<ApiService> apiWeChatServiceProvider,
                                                            Provider<CompositeDisposable> mCompositeDisposableProvider,
                                                            Provider<Scheduler> mUISchedulerProvider,
                                                            Provider<Scheduler> mIOSchedulerProvider) {
        return new CarePagePresenter_MembersInjector(apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
    }

    @Override
    public void injectMembers(CarePagePresenter instance) {
        // Each assignment goes through BasePresenter_MembersInjector because the fields being set
        // are inherited by CarePagePresenter, not declared in it.
        BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
        BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
        BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
        BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
        BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
        BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    }
}
