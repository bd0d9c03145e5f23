/*
 * Builds the AreaPageFragment's presenter and hands it to the fragment. A Builder collects an
 * AreaPageModule and an AppComponent, build refuses to proceed if either is missing, and the
 * component keeps both. On inject, a presenter is made through its factory, with the view the
 * module supplies passed to its constructor. Its six base fields are then filled from the
 * AppComponent's getters, each checked for null, before the presenter is stored in the fragment.
 */
package com.david.quanjingke.ui.main.home.area.page;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAreaPageComponent implements AreaPageComponent {
  private final AreaPageModule areaPageModule;

  private final AppComponent appComponent;

  private DaggerAreaPageComponent(
      AreaPageModule areaPageModuleParam, AppComponent appComponentParam) {
    this.areaPageModule = areaPageModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The component keeps no presenter of its own, so each call goes through the factory and member
   * injection again.
   */
  private AreaPagePresenter getAreaPagePresenter() {
    return injectAreaPagePresenter(AreaPagePresenter_Factory.newInstance(AreaPageModule_ProvideViewFactory.provideView(areaPageModule)));
  }

  @Override
  public void inject(AreaPageFragment fragment) {
    injectAreaPageFragment(fragment);
  }

  private AreaPagePresenter injectAreaPagePresenter(AreaPagePresenter instance) {
    // checkNotNull throws with this message when an AppComponent getter returns null, so a missing
    // dependency fails here, during injection, rather than later inside the presenter.
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Runs the whole presenter build chain from getAreaPagePresenter before the result is assigned
   * to the fragment's field.
   */
  private AreaPageFragment injectAreaPageFragment(AreaPageFragment instance) {
    AreaPageFragment_MembersInjector.injectMPresenter(instance, getAreaPagePresenter());
    return instance;
  }

  public static final class Builder {
    private AreaPageModule areaPageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder areaPageModule(AreaPageModule areaPageModule) {
      // Both setters reject null at once, so a null can never reach build through them.
      this.areaPageModule = Preconditions.checkNotNull(areaPageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AreaPageComponent build() {
      // These checks catch a setter that was never called, throwing and naming the class that is
      // missing.
      Preconditions.checkBuilderRequirement(areaPageModule, AreaPageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAreaPageComponent(areaPageModule, appComponent);
    }
  }
}
