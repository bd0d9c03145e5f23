/*
 * Fills the BasePresenter fields of a HomeTabPresenter that already exists, reading each value
 * from its Provider at injection time. It performs the same six injections as
 * HomeTabPresenter_Factory.get but leaves construction to the caller.
 */
package com.david.quanjingke.ui.main.home;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomeTabPresenter_MembersInjector implements MembersInjector<HomeTabPresenter> {
    /**
     * ApiService appears three times, and the providers are matched to fields only by position.
     * Swapping two arguments would wire the wrong service without any error.
     */
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<ApiService> apiQjkServiceProvider;

    private final Provider<ApiService> apiWeChatServiceProvider;

    private final Provider<CompositeDisposable> mCompositeDisposableProvider;

    /**
     * The UI and IO providers are both typed Scheduler and likewise depend on argument order.
     */
    private final Provider<Scheduler> mUISchedulerProvider;

    private final Provider<Scheduler> mIOSchedulerProvider;

    public HomeTabPresenter_MembersInjector(Provider<ApiService> apiServiceProvider,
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
     * Returns the MembersInjector interface type, so callers depend only on injectMembers.
     */
    public static MembersInjector<HomeTabPresenter> create(
            Provider<ApiService> apiServiceProvider,
            Provider<ApiService> apiQjkServiceProvider,
            Provider<ApiService> apiWeChatServiceProvider,
            Provider<CompositeDisposable> mCompositeDisposableProvider,
            Provider<Scheduler> mUISchedulerProvider,
            Provider<Scheduler> mIOSchedulerProvider) {
        return new HomeTabPresenter_MembersInjector(apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
    }

    @Override
    public void injectMembers(HomeTabPresenter instance) {
        // Each line hands one provider's current value to the matching
        // BasePresenter_MembersInjector setter. Calling injectMembers again fetches and assigns
        // every value anew.
        BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
        BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
        BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
        BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
        BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
        BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    }
}
