/*
 * Wires the footprint page. FootprintPageModule supplies the fragment as the view, and
 * AppComponent supplies the shared services and schedulers. inject(fragment) constructs a
 * FootprintPagePresenter around that view, then sets its six base-presenter fields. After that it
 * assigns the presenter to the fragment's mPresenter. Every inject call repeats all of these steps
 * and builds a new presenter.
 */
package com.david.quanjingke.ui.main.home.footprint.page;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerFootprintPageComponent implements FootprintPageComponent {
  private final FootprintPageModule footprintPageModule;

  private final AppComponent appComponent;

  private DaggerFootprintPageComponent(FootprintPageModule footprintPageModule, AppComponent appComponent) {
    this.footprintPageModule = footprintPageModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the view is passed to the constructor. The API services and schedulers arrive afterwards
   * through injectFootprintPagePresenter, so they are unset while the constructor runs.
   */
  private FootprintPagePresenter getFootprintPagePresenter() {
    return injectFootprintPagePresenter(FootprintPagePresenter_Factory.newInstance(FootprintPageModule_ProvideViewFactory.provideView(footprintPageModule)));
  }

  @Override
  public void inject(FootprintPageFragment fragment) {
    injectFootprintPageFragment(fragment);
  }

  private FootprintPagePresenter injectFootprintPagePresenter(FootprintPagePresenter instance) {
    // apiQjkService, which the presenter uses for both of its requests, comes from
    // provideQjkRetrofit here. A null from any of these AppComponent methods throws at injection
    // time.
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FootprintPageFragment injectFootprintPageFragment(FootprintPageFragment instance) {
    // The fragment receives the presenter only after all its fields are filled, so the fragment's
    // later calls to loadData find apiQjkService set.
    FootprintPageFragment_MembersInjector.injectMPresenter(instance, getFootprintPagePresenter());
    return instance;
  }

  public static final class Builder {
    private FootprintPageModule footprintPageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder footprintPageModule(FootprintPageModule footprintPageModule) {
      // Passing null fails immediately with a NullPointerException instead of producing a
      // component that breaks later.
      this.footprintPageModule = Preconditions.checkNotNull(footprintPageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FootprintPageComponent build() {
      // Throws IllegalStateException if footprintPageModule or appComponent was never set. The
      // fragment's initData sets both before calling build.
      Preconditions.checkBuilderRequirement(footprintPageModule, FootprintPageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFootprintPageComponent(footprintPageModule, appComponent);
    }
  }
}
