/*
 * Per-screen Dagger component for SetPasswordActivity. The builder collects a SetPasswordModule,
 * which holds the view, and the app-wide AppComponent. inject builds a presenter around that view,
 * fills its six BasePresenter fields from AppComponent, then stores it in the activity. Both
 * builder inputs are required.
 */
package com.david.quanjingke.ui.account.setPassword;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSetPasswordComponent implements SetPasswordComponent {
  private final SetPasswordModule setPasswordModule;

  private final AppComponent appComponent;

  private DaggerSetPasswordComponent(SetPasswordModule setPasswordModuleParam,
      AppComponent appComponentParam) {
    this.setPasswordModule = setPasswordModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No presenter is cached: each call constructs a new SetPasswordPresenter, so calling inject
   * twice gives the activity a second presenter.
   */
  private SetPasswordPresenter getSetPasswordPresenter() {
    return injectSetPasswordPresenter(SetPasswordPresenter_Factory.newInstance(SetPasswordModule_ProvideViewFactory.provideView(setPasswordModule)));
  }

  @Override
  public void inject(SetPasswordActivity activity) {
    injectSetPasswordActivity(activity);
  }

  private SetPasswordPresenter injectSetPasswordPresenter(SetPasswordPresenter instance) {
    // Each getter result is checked because AppComponent's methods are not marked @Nullable. A
    // null from any of them throws NullPointerException with the quoted message, before the
    // presenter reaches the activity.
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
    // The presenter is fully filled before the activity gets it, so mPresenter is never set to a
    // half-wired object.
    SetPasswordActivity_MembersInjector.injectMPresenter(instance, getSetPasswordPresenter());
    return instance;
  }

  public static final class Builder {
    private SetPasswordModule setPasswordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setPasswordModule(SetPasswordModule setPasswordModule) {
      // A null argument throws NullPointerException here rather than at build time.
      this.setPasswordModule = Preconditions.checkNotNull(setPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SetPasswordComponent build() {
      // Throws IllegalStateException naming the missing class if either input was never set, so a
      // half-configured builder never yields a component.
      Preconditions.checkBuilderRequirement(setPasswordModule, SetPasswordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSetPasswordComponent(setPasswordModule, appComponent);
    }
  }
}
