/*
 * Dagger component for the join-VIP screen. The builder needs both a JoinVipModule and an
 * AppComponent, build rejects a missing one, and the private constructor keeps both for later
 * inject calls. inject creates a presenter from the module's view, fills its six BasePresenter
 * fields from AppComponent getters, and assigns it to the activity's mPresenter.
 */
package com.david.quanjingke.ui.main.home.vip.join;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

/**
 * Builds the join-VIP presenter from JoinVipModule (the view) and AppComponent (services,
 * disposables and schedulers); every inject makes a new presenter.
 */
public final class DaggerJoinVipComponent implements JoinVipComponent {
  private final JoinVipModule joinVipModule;

  private final AppComponent appComponent;

  private DaggerJoinVipComponent(JoinVipModule joinVipModuleParam,
      AppComponent appComponentParam) {
    this.joinVipModule = joinVipModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is created from the view the module supplies, and only afterwards gets its
   * service and scheduler fields.
   */
  private JoinVipPresenter getJoinVipPresenter() {
    return injectJoinVipPresenter(JoinVipPresenter_Factory.newInstance(JoinVipModule_ProvideViewFactory.provideView(joinVipModule)));
  }

  @Override
  public void inject(JoinVipActivity activity) {
    injectJoinVipActivity(activity);
  }

  private JoinVipPresenter injectJoinVipPresenter(JoinVipPresenter instance) {
    // Each AppComponent getter is checked for null, so a getter that returns null throws a
    // NullPointerException here instead of leaving a presenter field unset.
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The activity's field is written directly, so it must stay non-private.
   */
  private JoinVipActivity injectJoinVipActivity(JoinVipActivity instance) {
    JoinVipActivity_MembersInjector.injectMPresenter(instance, getJoinVipPresenter());
    return instance;
  }

  public static final class Builder {
    private JoinVipModule joinVipModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder joinVipModule(JoinVipModule joinVipModule) {
      // Passing null throws at once, before build is reached.
      this.joinVipModule = Preconditions.checkNotNull(joinVipModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public JoinVipComponent build() {
      // build throws IllegalStateException, naming the class of whichever of the two was never
      // set.
      Preconditions.checkBuilderRequirement(joinVipModule, JoinVipModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerJoinVipComponent(joinVipModule, appComponent);
    }
  }
}
