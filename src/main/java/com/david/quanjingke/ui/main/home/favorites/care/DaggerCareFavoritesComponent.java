/*
 * Wires one fragment: inject builds a new presenter, fills its base fields from the app-wide
 * component, and sets it on the fragment. The view comes from the module passed to the builder.
 * Each inject call creates a separate presenter rather than sharing one. The builder needs both
 * the module and the app component before build, or build throws.
 */
package com.david.quanjingke.ui.main.home.favorites.care;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCareFavoritesComponent implements CareFavoritesComponent {
  private final CareFavoritesModule careFavoritesModule;

  private final AppComponent appComponent;

  private DaggerCareFavoritesComponent(CareFavoritesModule careFavoritesModuleParam,
      AppComponent appComponentParam) {
    this.careFavoritesModule = careFavoritesModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private CareFavoritesPresenter getCareFavoritesPresenter() {
    // Order of steps: view from the module, then construction, then base-field injection, so the
    // presenter is complete before the fragment receives it.
    return injectCareFavoritesPresenter(CareFavoritesPresenter_Factory.newInstance(CareFavoritesModule_ProvideViewFactory.provideView(careFavoritesModule)));
  }

  @Override
  public void inject(CareFavoritesFragment fragment) {
    injectCareFavoritesFragment(fragment);
  }

  private CareFavoritesPresenter injectCareFavoritesPresenter(CareFavoritesPresenter instance) {
    // Each app-component result is null-checked, so a missing service fails here with a message
    // instead of inside a later request.
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CareFavoritesFragment injectCareFavoritesFragment(CareFavoritesFragment instance) {
    CareFavoritesFragment_MembersInjector.injectMPresenter(instance, getCareFavoritesPresenter());
    return instance;
  }

  public static final class Builder {
    private CareFavoritesModule careFavoritesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder careFavoritesModule(CareFavoritesModule careFavoritesModule) {
      // Null arguments are rejected on the spot rather than at build time.
      this.careFavoritesModule = Preconditions.checkNotNull(careFavoritesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CareFavoritesComponent build() {
      // Fails when a setter was never called, naming the missing type.
      Preconditions.checkBuilderRequirement(careFavoritesModule, CareFavoritesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCareFavoritesComponent(careFavoritesModule, appComponent);
    }
  }
}
