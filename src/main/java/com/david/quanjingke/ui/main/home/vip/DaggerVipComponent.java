/*
 * Wires a VipActivity. The builder collects a VipModule and an AppComponent, and build() refuses
 * to continue unless both were given. inject() then creates a new VipPresenter around the module's
 * view and stores it in the activity's presenter field. The presenter's six base fields are read
 * from AppComponent methods on every injection and null-checked one by one. Nothing besides the
 * module and the parent component is kept here.
 */
package com.david.quanjingke.ui.main.home.vip;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerVipComponent implements VipComponent {
  private final VipModule vipModule;

  private final AppComponent appComponent;

  private DaggerVipComponent(VipModule vipModuleParam, AppComponent appComponentParam) {
    this.vipModule = vipModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh presenter on every call. The module's view, null-checked by the factory helper,
   * goes to the constructor first; only then are the base fields filled.
   */
  private VipPresenter getVipPresenter() {
    return injectVipPresenter(VipPresenter_Factory.newInstance(VipModule_ProvideViewFactory.provideView(vipModule)));
  }

  @Override
  public void inject(VipActivity activity) {
    injectVipActivity(activity);
  }

  /**
   * Each AppComponent result is null-checked before it is stored. A null throws with the quoted
   * message at injection time instead of surfacing later when the presenter first uses that field.
   */
  private VipPresenter injectVipPresenter(VipPresenter instance) {
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the activity's presenter field; calling inject twice replaces it with a second,
   * separate presenter.
   */
  private VipActivity injectVipActivity(VipActivity instance) {
    VipActivity_MembersInjector.injectMPresenter(instance, getVipPresenter());
    return instance;
  }

  public static final class Builder {
    private VipModule vipModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder vipModule(VipModule vipModule) {
      this.vipModule = Preconditions.checkNotNull(vipModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have run, otherwise checkBuilderRequirement throws naming the missing
     * class. The setters themselves already reject null arguments.
     */
    public VipComponent build() {
      Preconditions.checkBuilderRequirement(vipModule, VipModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVipComponent(vipModule, appComponent);
    }
  }
}
