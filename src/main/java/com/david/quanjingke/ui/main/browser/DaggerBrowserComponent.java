/*
 * Implements BrowserComponent by building a fresh BrowserPresenter on each inject call and placing
 * it into the activity's mPresenter. The builder collects a BrowserModule and an AppComponent, and
 * build refuses to continue if either is missing. On inject, getBrowserPresenter asks the module
 * for the view, constructs the presenter, then fills its six base fields straight from
 * AppComponent's exposure methods, checking each for null. No presenter is cached, so calling
 * inject twice on one activity replaces its presenter with a new one.
 */
package com.david.quanjingke.ui.main.browser;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBrowserComponent implements BrowserComponent {
  private final BrowserModule browserModule;

  private final AppComponent appComponent;

  private DaggerBrowserComponent(BrowserModule browserModuleParam, AppComponent appComponentParam) {
    this.browserModule = browserModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // Construction comes before field filling: the module's view goes to the constructor, and the
  // services are set on the result afterwards.
  private BrowserPresenter getBrowserPresenter() {
    return injectBrowserPresenter(BrowserPresenter_Factory.newInstance(BrowserModule_ProvideViewFactory.provideView(browserModule)));
  }

  @Override
  public void inject(BrowserActivity activity) {
    injectBrowserActivity(activity);
  }

  private BrowserPresenter injectBrowserPresenter(BrowserPresenter instance) {
    // Each value from AppComponent is null-checked, so a missing service fails here with a
    // NullPointerException rather than later, inside a request.
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
    // A new presenter is built for every inject call, so the activity holds the only reference to
    // it.
    BrowserActivity_MembersInjector.injectMPresenter(instance, getBrowserPresenter());
    return instance;
  }

  public static final class Builder {
    private BrowserModule browserModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder browserModule(BrowserModule browserModule) {
      // Rejects null right away, so a bad argument fails at the builder call rather than at build.
      this.browserModule = Preconditions.checkNotNull(browserModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BrowserComponent build() {
      // Throws IllegalStateException naming the class if browserModule or appComponent was never
      // set, so both builder methods must be called before build.
      Preconditions.checkBuilderRequirement(browserModule, BrowserModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBrowserComponent(browserModule, appComponent);
    }
  }
}
