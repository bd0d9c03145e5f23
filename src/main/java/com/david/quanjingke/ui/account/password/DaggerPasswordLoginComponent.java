/*
 * Wires PasswordLoginActivity to a newly built PasswordLoginPresenter. The Builder takes a
 * PasswordLoginModule, which provides the view, and the AppComponent, which provides the shared
 * API services, disposable container and schedulers. Calling inject builds the presenter, injects
 * its six base fields with null checks and assigns it to the activity's mPresenter. Both builder
 * setters must be called before build.
 */
package com.david.quanjingke.ui.account.password;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPasswordLoginComponent implements PasswordLoginComponent {
  private final PasswordLoginModule passwordLoginModule;

  private final AppComponent appComponent;

  private DaggerPasswordLoginComponent(PasswordLoginModule passwordLoginModuleParam,
      AppComponent appComponentParam) {
    this.passwordLoginModule = passwordLoginModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a separate presenter, so injecting two activities gives them separate
   * presenters.
   */
  private PasswordLoginPresenter getPasswordLoginPresenter() {
    return injectPasswordLoginPresenter(PasswordLoginPresenter_Factory.newInstance(PasswordLoginModule_ProvideViewFactory.provideView(passwordLoginModule)));
  }

  @Override
  public void inject(PasswordLoginActivity activity) {
    injectPasswordLoginActivity(activity);
  }

  /**
   * AppComponent's two Retrofit-named methods supply the Qjk and WeChat service fields. A null
   * from any component method throws a NullPointerException with the stated message instead of
   * leaving the field empty.
   */
  private PasswordLoginPresenter injectPasswordLoginPresenter(PasswordLoginPresenter instance) {
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is fully injected before the activity receives it, so the activity never sees a
   * half-built one.
   */
  private PasswordLoginActivity injectPasswordLoginActivity(PasswordLoginActivity instance) {
    PasswordLoginActivity_MembersInjector.injectMPresenter(instance, getPasswordLoginPresenter());
    return instance;
  }

  public static final class Builder {
    private PasswordLoginModule passwordLoginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder passwordLoginModule(PasswordLoginModule passwordLoginModule) {
      // Rejects a null module at once, so build can only fail for a setter that was never called.
      this.passwordLoginModule = Preconditions.checkNotNull(passwordLoginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both requirements are checked before the constructor runs. A missing module or app component
     * throws IllegalStateException and no component is returned.
     */
    public PasswordLoginComponent build() {
      Preconditions.checkBuilderRequirement(passwordLoginModule, PasswordLoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPasswordLoginComponent(passwordLoginModule, appComponent);
    }
  }
}
