/*
 * Builds a CarePagePresenter from providers. get calls the constructor with the view, then sets
 * the six fields inherited from BasePresenter, each read from its own provider at that moment.
 * create only stores the providers, so nothing is built until get is called, and each get returns
 * a new presenter. newInstance runs the constructor alone and leaves the inherited fields unset,
 * so its caller must inject them afterwards, as DaggerCarePageComponent does.
 */
package com.david.quanjingke.ui.main.care.page;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CarePagePresenter_Factory implements Factory<CarePagePresenter> {
    /**
     * Supplies the view passed to the presenter's constructor. It is the only dependency given
     * through the constructor rather than set as a field.
     */
    private final Provider<CarePageContract.View> viewProvider;

    /**
     * The three ApiService providers share a type, so argument order alone in the constructor and
     * in create decides which service lands in which presenter field.
     */
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<ApiService> apiQjkServiceProvider;

    private final Provider<ApiService> apiWeChatServiceProvider;

    /**
     * Supplies the CompositeDisposable that the presenter's subscriptions are added to.
     */
    private final Provider<CompositeDisposable> mCompositeDisposableProvider;

    /**
     * The two Scheduler providers also share a type. Swapping the UI and IO arguments would still
     * compile and would silently exchange the two fields.
     */
    private final Provider<Scheduler> mUISchedulerProvider;

    private final Provider<Scheduler> mIOSchedulerProvider;

    public CarePagePresenter_Factory(Provider<CarePageContract.View> viewProvider,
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
    public CarePagePresenter get() {
        // The instance is constructed first, and the inherited fields are assigned only
        // afterwards. Each provider's get is called once per presenter.
        CarePagePresenter instance = newInstance(viewProvider.get());
        BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
        BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
        BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
        BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
        BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
        BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
        return instance;
    }

    /**
     * The parameter order must match the constructor exactly, because several parameters have the
     * same type.
     */
    public static CarePagePresenter_Factory create(Provider<CarePageContract.View> viewProvider,
                                                   Provider<ApiService> apiServiceProvider,
                                                   Provider<ApiService> apiQjkServiceProvider,
                                                   Provider<ApiService> apiWeChatServiceProvider,
                                                   Provider<CompositeDisposable> mCompositeDisposableProvider,
                                                   Provider<Scheduler> mUISchedulerProvider,
                                                   Provider<Scheduler> mIOSchedulerProvider) {
        return new CarePagePresenter_Factory(viewProvider, apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
    }

    /**
     * Returns a presenter with only its view set. The six inherited fields remain unassigned until
     * they are injected.
     */
    public static CarePagePresenter newInstance(CarePageContract.View view) {
        return new CarePagePresenter(view);
    }
}
