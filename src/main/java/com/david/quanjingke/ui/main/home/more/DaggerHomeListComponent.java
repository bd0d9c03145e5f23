/*
 * Assembles the list screen's object graph: the Builder collects a HomeListModule and an
 * AppComponent, and inject uses them to build a HomeListPresenter and store it in
 * HomeListActivity. The presenter gets its view from the module, then its services, disposable
 * container and schedulers from the AppComponent getters. Each getter result is null-checked and
 * throws with a message instead of being stored as null. No presenter is cached, so every inject
 * call creates a fresh one.
 */
package com.david.quanjingke.ui.main.home.more;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerHomeListComponent implements HomeListComponent {
  private final HomeListModule homeListModule;

  private final AppComponent appComponent;

  private DaggerHomeListComponent(HomeListModule homeListModuleParam,
      AppComponent appComponentParam) {
    this.homeListModule = homeListModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Construction comes first and member injection second; the view passed in is the one the module
   * was built with.
   */
  private HomeListPresenter getHomeListPresenter() {
    return injectHomeListPresenter(HomeListPresenter_Factory.newInstance(HomeListModule_ProvideViewFactory.provideView(homeListModule)));
  }

  @Override
  public void inject(HomeListActivity activity) {
    injectHomeListActivity(activity);
  }

  private HomeListPresenter injectHomeListPresenter(HomeListPresenter instance) {
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    // The Qjk and WeChat services come from provideQjkRetrofit and provideWeChatRetrofit rather
    // than from getters named like the fields, so any change to AppComponent has to keep these
    // pairings.
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HomeListActivity injectHomeListActivity(HomeListActivity instance) {
    HomeListActivity_MembersInjector.injectMPresenter(instance, getHomeListPresenter());
    return instance;
  }

  public static final class Builder {
    private HomeListModule homeListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeListModule(HomeListModule homeListModule) {
      this.homeListModule = Preconditions.checkNotNull(homeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws IllegalStateException naming the missing class if either setter was never
     * called; the setters already reject null at the moment they are called.
     */
    public HomeListComponent build() {
      Preconditions.checkBuilderRequirement(homeListModule, HomeListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeListComponent(homeListModule, appComponent);
    }
  }
}
