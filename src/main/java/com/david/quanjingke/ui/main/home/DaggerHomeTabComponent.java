/*
 * Assembles the home tab's dependencies and hands the fragment its presenter. The Builder needs
 * both a HomeTabModule and an AppComponent before build() succeeds. Each inject(fragment) call
 * builds a new HomeTabPresenter around the module's view, fills its base-presenter fields from the
 * AppComponent, and stores it in the fragment's mPresenter. Nothing is cached between calls, so a
 * second inject gives the fragment a second presenter.
 */
package com.david.quanjingke.ui.main.home;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerHomeTabComponent implements HomeTabComponent {
  private final AppComponent appComponent;

  private final HomeTabModule homeTabModule;

  private DaggerHomeTabComponent(HomeTabModule homeTabModuleParam, AppComponent appComponentParam) {
    this.homeTabModule = homeTabModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view passed to the new presenter is the one the fragment handed to HomeTabModule. The
   * presenter's inherited fields are filled in before it is returned.
   */
  private HomeTabPresenter getHomeTabPresenter() {
    return injectHomeTabPresenter(
        HomeTabPresenter_Factory.newInstance(HomeTabModule_ProvideViewFactory.provideView(homeTabModule)));
  }

  @Override
  public void inject(HomeTabFragment fragment) {
    injectHomeTabFragment(fragment);
  }

  private HomeTabPresenter injectHomeTabPresenter(HomeTabPresenter instance) {
    // Every AppComponent getter result is null-checked. A null return throws a
    // NullPointerException with this message instead of leaving the presenter's field null.
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HomeTabFragment injectHomeTabFragment(HomeTabFragment instance) {
    // The fragment always receives a freshly built presenter, never a shared one.
    HomeTabFragment_MembersInjector.injectMPresenter(instance, getHomeTabPresenter());
    return instance;
  }

  public static final class Builder {
    private HomeTabModule homeTabModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeTabModule(HomeTabModule homeTabModule) {
      // A null module is rejected here, at the setter, rather than later in build().
      this.homeTabModule = Preconditions.checkNotNull(homeTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeTabComponent build() {
      // If either setter was never called, checkBuilderRequirement throws an IllegalStateException
      // that names the missing type.
      Preconditions.checkBuilderRequirement(homeTabModule, HomeTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeTabComponent(homeTabModule, appComponent);
    }
  }
}
