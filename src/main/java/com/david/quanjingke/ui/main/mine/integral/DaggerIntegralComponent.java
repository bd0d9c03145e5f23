/*
 * Wires the integral screen's dependencies: an IntegralModule supplies the view, and an
 * AppComponent supplies the API services, the Rx schedulers and the CompositeDisposable. inject
 * builds an IntegralPresenter around the module's view and fills its six BasePresenter fields from
 * the AppComponent. It then stores the presenter in the activity's mPresenter field. A Builder
 * must receive both the module and the AppComponent before build() will create the component.
 */
package com.david.quanjingke.ui.main.mine.integral;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerIntegralComponent implements IntegralComponent {
  private final IntegralModule integralModule;

  private final AppComponent appComponent;

  private DaggerIntegralComponent(
      IntegralModule integralModuleParam, AppComponent appComponentParam) {
    this.integralModule = integralModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(IntegralActivity activity) {
    // Each inject call builds a fresh presenter, because nothing here caches one between calls.
    injectIntegralActivity(activity);
  }

  /**
   * The constructor receives only the view; the BasePresenter fields are set afterwards by
   * injectIntegralPresenter, so they are still null inside the IntegralPresenter constructor.
   */
  private IntegralPresenter getIntegralPresenter() {
    return injectIntegralPresenter(
        IntegralPresenter_Factory.newInstance(IntegralModule_ProvideViewFactory.provideView(integralModule)));
  }

  private IntegralPresenter injectIntegralPresenter(IntegralPresenter instance) {
    // Every AppComponent getter result is checked, so a null service, disposable or scheduler
    // fails here with a NullPointerException carrying this message rather than later inside a
    // request.
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private IntegralActivity injectIntegralActivity(IntegralActivity instance) {
    IntegralActivity_MembersInjector.injectMPresenter(instance, getIntegralPresenter());
    return instance;
  }

  public static final class Builder {
    private IntegralModule integralModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder integralModule(IntegralModule integralModule) {
      // A null module is rejected at once with a NullPointerException, so build() can only see
      // null when this setter was never called.
      this.integralModule = Preconditions.checkNotNull(integralModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IntegralComponent build() {
      // If either setter was skipped, build throws an IllegalStateException that names the missing
      // class, and no component is created.
      Preconditions.checkBuilderRequirement(integralModule, IntegralModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntegralComponent(integralModule, appComponent);
    }
  }
}
