/*
 * Wires BindPhoneActivity to its presenter. The Builder collects a BindPhoneModule, which supplies
 * the view, and the app-wide AppComponent, which supplies the network services, disposable
 * container and schedulers. inject builds a new presenter, fills its base fields from AppComponent
 * and sets it on the activity. build must be called after both builder setters.
 */
package com.david.quanjingke.ui.account.bind;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  private final BindPhoneModule bindPhoneModule;

  private final AppComponent appComponent;

  private DaggerBindPhoneComponent(BindPhoneModule bindPhoneModuleParam,
      AppComponent appComponentParam) {
    this.bindPhoneModule = bindPhoneModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, taking the view from the module, and injects its base
   * fields before returning.
   */
  private BindPhonePresenter getBindPhonePresenter() {
    return injectBindPhonePresenter(BindPhonePresenter_Factory.newInstance(BindPhoneModule_ProvideViewFactory.provideView(bindPhoneModule)));
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    injectBindPhoneActivity(activity);
  }

  /**
   * Each AppComponent result is checked for null, and a null makes the check throw with the given
   * message. The Qjk and WeChat services come from the provideQjkRetrofit and
   * provideWeChatRetrofit methods.
   */
  private BindPhonePresenter injectBindPhonePresenter(BindPhonePresenter instance) {
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the presenter field is set on the activity here.
   */
  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    BindPhoneActivity_MembersInjector.injectMPresenter(instance, getBindPhonePresenter());
    return instance;
  }

  public static final class Builder {
    private BindPhoneModule bindPhoneModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bindPhoneModule(BindPhoneModule bindPhoneModule) {
      // A null argument fails here, at the setter, rather than later in build.
      this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was skipped, checkBuilderRequirement throws an IllegalStateException naming
     * the missing class, so no component is created half-configured.
     */
    public BindPhoneComponent build() {
      Preconditions.checkBuilderRequirement(bindPhoneModule, BindPhoneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindPhoneComponent(bindPhoneModule, appComponent);
    }
  }
}
