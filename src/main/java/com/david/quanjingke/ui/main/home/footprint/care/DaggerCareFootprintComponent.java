/*
 * Builds the objects for the care footprint screen. A Builder collects a CareFootprintModule and
 * an AppComponent, and inject(fragment) creates a CareFootprintPresenter and stores it in the
 * fragment. The presenter is constructed with the view the module supplies. Its three API
 * services, disposable container and two schedulers are then pulled from the AppComponent. Nothing
 * is cached: each inject call builds a new presenter and asks the AppComponent again for every
 * dependency.
 */
package com.david.quanjingke.ui.main.home.footprint.care;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCareFootprintComponent implements CareFootprintComponent {
  private final CareFootprintModule careFootprintModule;

  private final AppComponent appComponent;

  private DaggerCareFootprintComponent(CareFootprintModule careFootprintModule, AppComponent appComponent) {
    this.careFootprintModule = careFootprintModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Construction happens before field injection, so the presenter's constructor runs before this
   * component has set any service or scheduler field.
   */
  private CareFootprintPresenter getCareFootprintPresenter() {
    return injectCareFootprintPresenter(CareFootprintPresenter_Factory.newInstance(CareFootprintModule_ProvideViewFactory.provideView(careFootprintModule)));
  }

  @Override
  public void inject(CareFootprintFragment fragment) {
    injectCareFootprintFragment(fragment);
  }

  private CareFootprintPresenter injectCareFootprintPresenter(CareFootprintPresenter instance) {
    // Each AppComponent getter is wrapped in checkNotNull, so a null dependency fails here with a
    // NullPointerException carrying this message, rather than later inside a presenter request.
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CareFootprintFragment injectCareFootprintFragment(CareFootprintFragment instance) {
    // The presenter is built fresh for this call, so injecting the same fragment twice replaces
    // its presenter with a new one.
    CareFootprintFragment_MembersInjector.injectMPresenter(instance, getCareFootprintPresenter());
    return instance;
  }

  public static final class Builder {
    private CareFootprintModule careFootprintModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder careFootprintModule(CareFootprintModule careFootprintModule) {
      // A null argument is rejected immediately. A setter that is never called leaves the field
      // null, and build reports that.
      this.careFootprintModule = Preconditions.checkNotNull(careFootprintModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CareFootprintComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class, so both
      // setters must be called before build, in either order.
      Preconditions.checkBuilderRequirement(careFootprintModule, CareFootprintModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCareFootprintComponent(careFootprintModule, appComponent);
    }
  }
}
