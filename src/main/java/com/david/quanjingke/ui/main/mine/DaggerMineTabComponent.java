/*
 * Wires the mine tab fragment: the Builder collects a MineTabModule and an AppComponent, and
 * inject hands the fragment a newly built MineTabPresenter. The presenter's view comes from the
 * module through MineTabModule_ProvideViewFactory, while its services, CompositeDisposable and
 * schedulers are read from the AppComponent each time a presenter is built.
 */
package com.david.quanjingke.ui.main.mine;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMineTabComponent implements MineTabComponent {
  private final MineTabModule mineTabModule;

  private final AppComponent appComponent;

  private DaggerMineTabComponent(MineTabModule mineTabModuleParam, AppComponent appComponentParam) {
    this.mineTabModule = mineTabModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a fresh presenter on every call, so each inject gives the fragment its own instance
  // rather than one kept by this component.
  private MineTabPresenter getMineTabPresenter() {
    return injectMineTabPresenter(MineTabPresenter_Factory.newInstance(MineTabModule_ProvideViewFactory.provideView(mineTabModule)));
  }

  @Override
  public void inject(MineTabFragment fragment) {
    injectMineTabFragment(fragment);
  }

  private MineTabPresenter injectMineTabPresenter(MineTabPresenter instance) {
    // Each value from AppComponent passes Preconditions.checkNotNull, so a null from any of these
    // methods stops injection with the quoted message instead of leaving a null field.
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MineTabFragment injectMineTabFragment(MineTabFragment instance) {
    // The presenter is fully built and member-injected before it is placed in the fragment.
    MineTabFragment_MembersInjector.injectMPresenter(instance, getMineTabPresenter());
    return instance;
  }

  public static final class Builder {
    private MineTabModule mineTabModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mineTabModule(MineTabModule mineTabModule) {
      // Setters reject null at once, and build then rejects a module or component that was never
      // set, so a built component always holds both.
      this.mineTabModule = Preconditions.checkNotNull(mineTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MineTabComponent build() {
      Preconditions.checkBuilderRequirement(mineTabModule, MineTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineTabComponent(mineTabModule, appComponent);
    }
  }
}
