/*
 * Wires up the features screen. The Builder collects a FeaturesModule and the app-wide
 * AppComponent, and build() checks that both are present. inject() then creates a new
 * FeaturesPresenter and stores it in the activity. The presenter is built around the view that the
 * module holds, then gets its six base fields from AppComponent, each checked for null first.
 * Nothing is cached, so every inject call produces a separate presenter.
 */
package com.david.quanjingke.ui.main.home.features;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerFeaturesComponent implements FeaturesComponent {
  private final FeaturesModule featuresModule;

  private final AppComponent appComponent;

  private DaggerFeaturesComponent(FeaturesModule featuresModuleParam, AppComponent appComponentParam) {
    this.featuresModule = featuresModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the presenter around the module's view. The factory throws NullPointerException if the
   * module holds null.
   */
  private FeaturesPresenter getFeaturesPresenter() {
    return injectFeaturesPresenter(
        FeaturesPresenter_Factory.newInstance(FeaturesModule_ProvideViewFactory.provideView(featuresModule)));
  }

  @Override
  public void inject(FeaturesActivity featuresActivity) {
    injectFeaturesActivity(featuresActivity);
  }

  /**
   * Fills the base fields after construction. If any AppComponent method returns null, this throws
   * NullPointerException with the quoted message before the presenter ever reaches the activity.
   */
  private FeaturesPresenter injectFeaturesPresenter(FeaturesPresenter instance) {
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Presenter creation and base-field injection both finish before the presenter is written into
   * the activity's mPresenter field.
   */
  private FeaturesActivity injectFeaturesActivity(FeaturesActivity instance) {
    FeaturesActivity_MembersInjector.injectMPresenter(instance, getFeaturesPresenter());
    return instance;
  }

  public static final class Builder {
    private FeaturesModule featuresModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument is rejected here with NullPointerException, not later at build time.
     */
    public Builder featuresModule(FeaturesModule featuresModule) {
      this.featuresModule = Preconditions.checkNotNull(featuresModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters are required. If either was skipped, build throws IllegalStateException naming
     * the missing class.
     */
    public FeaturesComponent build() {
      Preconditions.checkBuilderRequirement(featuresModule, FeaturesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeaturesComponent(featuresModule, appComponent);
    }
  }
}
