/*
 * Implements CareComponent by wiring a new CarePresenter into CareFragment each time inject is
 * called. The builder requires both CareModule and AppComponent. inject asks CareModule for the
 * view, constructs the presenter, copies six services and schedulers from AppComponent onto it,
 * then assigns it to the fragment. No presenter is cached, so a second inject replaces the
 * fragment's presenter with a new one.
 */
package com.david.quanjingke.ui.main.search.care;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCareComponent implements CareComponent {

    private final CareModule careModule;
    private final AppComponent appComponent;

    private DaggerCareComponent(CareModule careModule, AppComponent appComponent) {
        this.careModule = careModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private CarePresenter getCarePresenter() {
        // The view check runs first, then construction, then field injection, so a null view fails
        // before any AppComponent method is called.
        return injectCarePresenter(CarePresenter_Factory.newInstance(CareModule_ProvideViewFactory.provideView(careModule)));
    }

    @Override
    public void inject(CareFragment fragment) {
        injectCareFragment(fragment);
    }

    public static final class Builder {
        private CareModule careModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder careModule(CareModule careModule) {
            // Null is rejected here, when the value is set, rather than later at build time.
            this.careModule = Preconditions.checkNotNull(careModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CareComponent build() {
            // build throws IllegalStateException naming the missing class if either setter was
            // skipped.
            Preconditions.checkBuilderRequirement(careModule, CareModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCareComponent(careModule, appComponent);
        }
    }

    private CarePresenter injectCarePresenter(CarePresenter instance) {
        BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        // provideQjkRetrofit fills apiQjkService, which is the service CarePresenter.loadData
        // posts through. Each AppComponent result must be non-null or injection throws at this
        // step.
        BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private CareFragment injectCareFragment(CareFragment instance) {
        // A new presenter is built on every call; nothing ties it to any presenter the fragment
        // already holds.
        CareFragment_MembersInjector.injectMPresenter(instance, getCarePresenter());
        return instance;
    }
}
