/*
 * Builds the object graph for FeaturesListActivity. The builder takes a FeaturesListModule and the
 * app-wide AppComponent. inject creates a FeaturesListPresenter around the module's view, fills
 * its six BasePresenter fields from AppComponent, and stores it in the activity.
 */
package com.david.quanjingke.ui.main.home.features.list;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

/**
 * Component for one FeaturesListActivity: it gets the view from FeaturesListModule and the shared
 * services from AppComponent.
 */
public final class DaggerFeaturesListComponent implements FeaturesListComponent {
  private final FeaturesListModule featuresListModule;

  private final AppComponent appComponent;

  private DaggerFeaturesListComponent(FeaturesListModule featuresListModuleParam,
      AppComponent appComponentParam) {
    this.featuresListModule = featuresListModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is built on every call; the component caches nothing.
   */
  private FeaturesListPresenter getFeaturesListPresenter() {
    return injectFeaturesListPresenter(FeaturesListPresenter_Factory.newInstance(FeaturesListModule_ProvideViewFactory.provideView(featuresListModule)));
  }

  @Override
  public void inject(FeaturesListActivity activity) {
    injectFeaturesListActivity(activity);
  }

  private FeaturesListPresenter injectFeaturesListPresenter(FeaturesListPresenter instance) {
    // Each value is checked because AppComponent's methods are not @Nullable. A null from any of
    // them throws NullPointerException, and the activity's field is never set, since the presenter
    // is finished before injection.
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FeaturesListActivity injectFeaturesListActivity(FeaturesListActivity instance) {
    // The presenter is built and filled before the field is assigned.
    FeaturesListActivity_MembersInjector.injectMPresenter(instance, getFeaturesListPresenter());
    return instance;
  }

  public static final class Builder {
    private FeaturesListModule featuresListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder featuresListModule(FeaturesListModule featuresListModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.featuresListModule = Preconditions.checkNotNull(featuresListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FeaturesListComponent build() {
      // Throws IllegalStateException naming the absent class if either input is missing, so a
      // half-configured builder never yields a component.
      Preconditions.checkBuilderRequirement(featuresListModule, FeaturesListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeaturesListComponent(featuresListModule, appComponent);
    }
  }
}
