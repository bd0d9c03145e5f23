/*
 * Fills the six BasePresenter fields of an already constructed SetPasswordPresenter. Each field is
 * delegated to BasePresenter_MembersInjector, in the same order and from the same kinds of
 * providers as SetPasswordPresenter_Factory. It takes no view provider, because the view is a
 * constructor argument and is already set by the time this runs.
 */
package com.david.quanjingke.ui.account.setPassword;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.network.ApiService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SetPasswordPresenter_MembersInjector implements MembersInjector<SetPasswordPresenter> {
    /**
     * As in the factory, the three ApiService providers are told apart only by position: default,
     * then Qjk, then WeChat.
     */
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ApiService> apiQjkServiceProvider;
    private final Provider<ApiService> apiWeChatServiceProvider;
    private final Provider<CompositeDisposable> mCompositeDisposableProvider;
    private final Provider<Scheduler> mUISchedulerProvider;
    private final Provider<Scheduler> mIOSchedulerProvider;

    public SetPasswordPresenter_MembersInjector(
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

    public static MembersInjector<SetPasswordPresenter> create(
            Provider<ApiService> apiServiceProvider,
            Provider<ApiService> apiQjkServiceProvider,
            Provider<ApiService> apiWeChatServiceProvider,
            Provider<CompositeDisposable> mCompositeDisposableProvider,
            Provider<Scheduler> mUISchedulerProvider,
            Provider<Scheduler> mIOSchedulerProvider) {
        return new SetPasswordPresenter_MembersInjector(apiServiceProvider, apiQjkServiceProvider, apiWeChatServiceProvider, mCompositeDisposableProvider, mUISchedulerProvider, mIOSchedulerProvider);
    }

    @Override
    public void injectMembers(SetPasswordPresenter instance) {
        // Each call pulls fresh values from every provider, so injecting the same presenter twice
        // replaces its services and its disposable container.
        BasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
        BasePresenter_MembersInjector.injectApiQjkService(instance, apiQjkServiceProvider.get());
        BasePresenter_MembersInjector.injectApiWeChatService(instance, apiWeChatServiceProvider.get());
        BasePresenter_MembersInjector.injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
        BasePresenter_MembersInjector.injectMUIScheduler(instance, mUISchedulerProvider.get());
        BasePresenter_MembersInjector.injectMIOScheduler(instance, mIOSchedulerProvider.get());
    }
}
