/*
 * Wires a CarePageFragment. inject builds a new CarePagePresenter around the view that
 * CarePageModule supplies, fills the presenter's inherited fields from AppComponent, and then
 * stores it in the fragment's mPresenter. The Builder must be given both the module and the
 * AppComponent before build. Nothing is cached, so each inject call creates a fresh presenter.
 */
package com.david.quanjingke.ui.main.care.page;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCarePageComponent implements CarePageComponent {
  /**
   * The module is kept only to supply the presenter's view each time a presenter is built.
   */
  private final CarePageModule carePageModule;

  private final AppComponent appComponent;

  private DaggerCarePageComponent(CarePageModule carePageModuleParam, AppComponent appComponentParam) {
    this.carePageModule = carePageModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Uses newInstance for construction and then runs field injection, so the view is set through
   * the constructor and the six inherited fields are set afterwards. The view factory null-checks
   * the view first.
   */
  private CarePagePresenter getCarePagePresenter() {
    return injectCarePagePresenter(
        CarePagePresenter_Factory.newInstance(CarePageModule_ProvideViewFactory.provideView(carePageModule)));
  }

  @Override
  public void inject(CarePageFragment fragment) {
    injectCarePageFragment(fragment);
  }

  /**
   * Each AppComponent getter result goes through checkNotNull, so a null dependency throws
   * NullPointerException here. The presenter is never handed out partly filled.
   */
  private CarePagePresenter injectCarePagePresenter(CarePagePresenter instance) {
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Called by inject. Because a new presenter is made on every call, injecting the same fragment
   * twice replaces its mPresenter.
   */
  private CarePageFragment injectCarePageFragment(CarePageFragment instance) {
    CarePageFragment_MembersInjector.injectMPresenter(instance, getCarePagePresenter());
    return instance;
  }

  public static final class Builder {
    private CarePageModule carePageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected here, at the call site, rather than later at build time.
     */
    public Builder carePageModule(CarePageModule carePageModule) {
      this.carePageModule = Preconditions.checkNotNull(carePageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws IllegalStateException if carePageModule or appComponent was never set.
     * CarePageFragment.initData sets both before calling build.
     */
    public CarePageComponent build() {
      Preconditions.checkBuilderRequirement(carePageModule, CarePageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCarePageComponent(carePageModule, appComponent);
    }
  }
}
