/*
 * Dagger component that supplies AreaActivity with its AreaPresenter. Builder requires both an
 * AreaModule and an AppComponent. inject first builds a new presenter with the view from
 * AreaModule_ProvideViewFactory. It then copies six dependencies from AppComponent onto that
 * presenter and finally assigns it to the activity. Nothing is cached, so each inject call
 * produces a distinct presenter.
 */
package com.david.quanjingke.ui.main.home.area;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAreaComponent implements AreaComponent {
  private final AreaModule areaModule;

  private final AppComponent appComponent;

  private DaggerAreaComponent(AreaModule areaModuleParam, AppComponent appComponentParam) {
    this.areaModule = areaModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is built by direct calls rather than through Provider objects. It is constructed
   * with its view before injectAreaPresenter sets the base fields.
   */
  private AreaPresenter getAreaPresenter() {
    return injectAreaPresenter(AreaPresenter_Factory.newInstance(AreaModule_ProvideViewFactory.provideView(areaModule)));
  }

  @Override
  public void inject(AreaActivity activity) {
    injectAreaActivity(activity);
  }

  private AreaPresenter injectAreaPresenter(AreaPresenter instance) {
    // Each AppComponent getter result goes through checkNotNull. A null from AppComponent
    // therefore throws NullPointerException with this message here, instead of leaving a null
    // field on the presenter.
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    // provideQjkRetrofit fills apiQjkService, which is the service AreaPresenter.loadData calls.
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AreaActivity injectAreaActivity(AreaActivity instance) {
    // The activity gets a fully injected presenter, because getAreaPresenter finishes member
    // injection before returning.
    AreaActivity_MembersInjector.injectMPresenter(instance, getAreaPresenter());
    return instance;
  }

  public static final class Builder {
    private AreaModule areaModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder areaModule(AreaModule areaModule) {
      // A null argument is rejected as soon as this setter is called. A setter that is never
      // called is caught only in build.
      this.areaModule = Preconditions.checkNotNull(areaModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AreaComponent build() {
      // build throws IllegalStateException if either areaModule or appComponent was never set.
      Preconditions.checkBuilderRequirement(areaModule, AreaModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAreaComponent(areaModule, appComponent);
    }
  }
}
