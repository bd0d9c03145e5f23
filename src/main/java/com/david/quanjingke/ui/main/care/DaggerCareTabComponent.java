/*
 * Wires a CareTabFragment. inject builds a new CareTabPresenter around the view that CareTabModule
 * supplies, fills the presenter's inherited fields from AppComponent, and then stores it in the
 * fragment's mPresenter. The Builder must be given both the module and the AppComponent before
 * build. Nothing is cached, so each inject call creates a fresh presenter.
 */
package com.david.quanjingke.ui.main.care;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCareTabComponent implements CareTabComponent {
  /**
   * The module is kept only to supply the presenter's view each time a presenter is built.
   */
  private final CareTabModule careTabModule;

  private final AppComponent appComponent;

  private DaggerCareTabComponent(CareTabModule careTabModuleParam, AppComponent appComponentParam) {
    this.careTabModule = careTabModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the presenter from the module's view and then runs field injection on it. Construction
   * happens before injection, so the injected fields are assigned on a fully built instance. The
   * view factory null-checks the view first.
   */
  private CareTabPresenter getCareTabPresenter() {
    return injectCareTabPresenter(
        CareTabPresenter_Factory.newInstance(CareTabModule_ProvideViewFactory.provideView(careTabModule)));
  }

  @Override
  public void inject(CareTabFragment fragment) {
    injectCareTabFragment(fragment);
  }

  /**
   * Each AppComponent getter result goes through checkNotNull, so a null dependency throws
   * NullPointerException at injection time instead of failing later inside the presenter.
   */
  private CareTabPresenter injectCareTabPresenter(CareTabPresenter instance) {
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A new presenter is made on every call, so injecting the same fragment twice replaces its
   * mPresenter with a second instance.
   */
  private CareTabFragment injectCareTabFragment(CareTabFragment instance) {
    CareTabFragment_MembersInjector.injectMPresenter(instance, getCareTabPresenter());
    return instance;
  }

  public static final class Builder {
    private CareTabModule careTabModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder careTabModule(CareTabModule careTabModule) {
      // Null is rejected here, at the call site, rather than later at build time.
      this.careTabModule = Preconditions.checkNotNull(careTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws IllegalStateException if careTabModule or appComponent was never set; both are
     * required.
     */
    public CareTabComponent build() {
      Preconditions.checkBuilderRequirement(careTabModule, CareTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCareTabComponent(careTabModule, appComponent);
    }
  }
}
