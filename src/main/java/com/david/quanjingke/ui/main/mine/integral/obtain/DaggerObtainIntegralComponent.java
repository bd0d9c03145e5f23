/*
 * Builds the object graph for the screen that obtains points: it joins a module holding the
 * screen's view with the application-wide AppComponent. A call to inject creates a new presenter
 * from the module's view and fills its six inherited fields from AppComponent. It then stores that
 * presenter in the activity. Builder must receive both the module and the AppComponent before
 * build, and that order governs every later injection.
 */
package com.david.quanjingke.ui.main.mine.integral.obtain;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerObtainIntegralComponent implements ObtainIntegralComponent {
  private final ObtainIntegralModule obtainIntegralModule;

  private final AppComponent appComponent;

  /**
   * Private so that instances come only through Builder, which has already checked both arguments.
   */
  private DaggerObtainIntegralComponent(
      ObtainIntegralModule obtainIntegralModuleParam, AppComponent appComponentParam) {
    this.obtainIntegralModule = obtainIntegralModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
      return new Builder();
    }

  /**
   * Constructs the presenter directly with the module's view, then injects the base fields; a new
   * presenter is made on every call, since nothing here caches it.
   */
  private ObtainIntegralPresenter getObtainIntegralPresenter() {
    return injectObtainIntegralPresenter(
        ObtainIntegralPresenter_Factory.newInstance(
            ObtainIntegralModule_ProvideViewFactory.provideView(obtainIntegralModule)));
  }

  /**
   * Calling inject twice on one activity replaces its presenter with a second, separately built
   * one.
   */
  @Override
  public void inject(ObtainIntegralActivity obtainIntegralActivity) {
    injectObtainIntegralActivity(obtainIntegralActivity);
  }

  /**
   * Each AppComponent value is passed through checkNotNull, so a null from any of these six
   * methods throws NullPointerException with the given message, leaving the presenter half filled.
   */
  private ObtainIntegralPresenter injectObtainIntegralPresenter(
      ObtainIntegralPresenter instance) {
    BasePresenter_MembersInjector.injectApiService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
    // The Qjk and WeChat service fields come from AppComponent's provideQjkRetrofit and
    // provideWeChatRetrofit methods, not from getApiService.
    BasePresenter_MembersInjector.injectApiQjkService(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideQjkRetrofit(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideWeChatRetrofit(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUIScheduler(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(
        instance,
        Preconditions.checkNotNull(
            appComponent.getIOScheduler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Activity needs only its presenter here; the presenter reaches the activity as its view through
   * the module.
   */
  private ObtainIntegralActivity injectObtainIntegralActivity(
      ObtainIntegralActivity instance) {
    ObtainIntegralActivity_MembersInjector.injectMPresenter(instance, getObtainIntegralPresenter());
    return instance;
  }

  public static final class Builder {
    private ObtainIntegralModule obtainIntegralModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder obtainIntegralModule(ObtainIntegralModule obtainIntegralModule) {
      // Passing null throws NullPointerException at once instead of waiting for build.
      this.obtainIntegralModule = Preconditions.checkNotNull(obtainIntegralModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was never called, checkBuilderRequirement throws IllegalStateException
     * naming the missing class, so no component exists with a null part.
     */
    public ObtainIntegralComponent build() {
      Preconditions.checkBuilderRequirement(obtainIntegralModule, ObtainIntegralModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerObtainIntegralComponent(obtainIntegralModule, appComponent);
    }
  }
}
