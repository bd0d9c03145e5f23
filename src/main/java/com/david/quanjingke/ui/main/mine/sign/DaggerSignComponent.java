/*
 * Holds the two inputs that the builder checks and uses them whenever inject runs. A presenter is
 * built around the module's view, its BasePresenter fields are filled from AppComponent, and it is
 * stored in the activity's mPresenter. The builder must receive both SignModule and AppComponent
 * before build, or build throws.
 */
package com.david.quanjingke.ui.main.mine.sign;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

/**
 * Builds the sign-in presenter from SignModule (the view) and AppComponent (services,
 * disposables and schedulers); every inject makes a new presenter.
 */
public final class DaggerSignComponent implements SignComponent {
  private final SignModule signModule;

  private final AppComponent appComponent;

  private DaggerSignComponent(SignModule signModuleParam,
      AppComponent appComponentParam) {
    this.signModule = signModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SignPresenter getSignPresenter() {
    // The view passed to the constructor comes from the module and must be non-null; the presenter
    // then gets its base fields before it is returned.
    return injectSignPresenter(SignPresenter_Factory.newInstance(SignModule_ProvideViewFactory.provideView(signModule)));
  }

  @Override
  public void inject(SignActivity activity) {
    injectSignActivity(activity);
  }

  private SignPresenter injectSignPresenter(SignPresenter instance) {
    // Each component method result is null-checked, so an AppComponent that returns null for a
    // service, the disposable container or a scheduler fails here at injection rather than at
    // first use.
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SignActivity injectSignActivity(SignActivity instance) {
    SignActivity_MembersInjector.injectMPresenter(instance, getSignPresenter());
    return instance;
  }

  public static final class Builder {
    private SignModule signModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder signModule(SignModule signModule) {
      // Passing null to a setter throws at once, not at build.
      this.signModule = Preconditions.checkNotNull(signModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SignComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was never called.
      Preconditions.checkBuilderRequirement(signModule, SignModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSignComponent(signModule, appComponent);
    }
  }
}
