/*
 * Builds the object graph for the integral rule screen. A Builder collects an IntegralRuleModule
 * and an AppComponent, and inject then creates a fresh IntegralRulePresenter and assigns it to the
 * activity. The presenter gets its view from the module and its six base fields from AppComponent
 * methods, each checked for null. No presenter is cached, so every inject call produces a new one.
 */
package com.david.quanjingke.ui.main.mine.integral.rule;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerIntegralRuleComponent implements IntegralRuleComponent {
  private final IntegralRuleModule integralRuleModule;

  private final AppComponent appComponent;

  private DaggerIntegralRuleComponent(IntegralRuleModule integralRuleModuleParam,
      AppComponent appComponentParam) {
    this.integralRuleModule = integralRuleModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Construction comes first, with the module's view as the constructor argument; field injection
   * follows. The view is therefore set before any base field is filled.
   */
  private IntegralRulePresenter getIntegralRulePresenter() {
    return injectIntegralRulePresenter(
        IntegralRulePresenter_Factory.newInstance(IntegralRuleModule_ProvideViewFactory.provideView(integralRuleModule))
    );
  }

  @Override
  public void inject(IntegralRuleActivity integralRuleActivity) {
    injectIntegralRuleActivity(integralRuleActivity);
  }

  private IntegralRulePresenter injectIntegralRulePresenter(
      IntegralRulePresenter instance) {
    // Each checkNotNull throws NullPointerException with the given message if the AppComponent
    // method returns null; fields already injected stay set. The qjk client comes from
    // provideQjkRetrofit and the WeChat client from provideWeChatRetrofit, not from getters of the
    // same name.
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only mPresenter is set on the activity; everything else it needs comes through its own
   * onCreate.
   */
  private IntegralRuleActivity injectIntegralRuleActivity(IntegralRuleActivity instance) {
    IntegralRuleActivity_MembersInjector.injectMPresenter(instance, getIntegralRulePresenter());
    return instance;
  }

  public static final class Builder {
    private IntegralRuleModule integralRuleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder integralRuleModule(IntegralRuleModule integralRuleModule) {
      // Both setters reject null at once through checkNotNull, so a null module or AppComponent
      // fails here and not in build.
      this.integralRuleModule = Preconditions.checkNotNull(integralRuleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IntegralRuleComponent build() {
      // build throws IllegalStateException if either setter was never called, so a component can't
      // exist without both of its inputs.
      Preconditions.checkBuilderRequirement(integralRuleModule, IntegralRuleModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntegralRuleComponent(integralRuleModule, appComponent);
    }
  }
}
