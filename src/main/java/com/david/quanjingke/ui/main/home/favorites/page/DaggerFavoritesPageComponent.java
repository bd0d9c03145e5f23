/*
 * Builds the object graph for the favorites page: the builder collects a FavoritesPageModule and
 * an AppComponent, and inject gives a fragment a fresh FavoritesPagePresenter. The presenter is
 * created with the view taken from the module. Its six BasePresenter fields are then filled from
 * AppComponent getters, and each value is checked for null. The module and AppComponent stay held
 * for the component's lifetime and are read again on every inject call.
 */
package com.david.quanjingke.ui.main.home.favorites.page;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerFavoritesPageComponent implements FavoritesPageComponent {
  private final FavoritesPageModule favoritesPageModule;

  private final AppComponent appComponent;

  private DaggerFavoritesPageComponent(
      FavoritesPageModule favoritesPageModuleParam, AppComponent appComponentParam) {
    this.favoritesPageModule = favoritesPageModuleParam;

    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is built on each call and nothing is cached, so calling inject twice gives two
   * presenters that share the same view.
   */
  private FavoritesPagePresenter getFavoritesPagePresenter() {
    return injectFavoritesPagePresenter(
        FavoritesPagePresenter_Factory.newInstance(
            FavoritesPageModule_ProvideViewFactory.provideView(favoritesPageModule)));
  }

  @Override
  public void inject(FavoritesPageFragment fragment) {
    injectFavoritesPageFragment(fragment);
  }

  /**
   * Each getter result goes through checkNotNull, so a null from AppComponent fails here with a
   * NullPointerException carrying this message instead of failing later inside the presenter. The
   * constructor has already run at this point, so the view is set before these fields are.
   */
  private FavoritesPagePresenter injectFavoritesPagePresenter(FavoritesPagePresenter instance) {
    BasePresenter_MembersInjector.injectApiService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideQjkRetrofit(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideWeChatRetrofit(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(
        instance,
        Preconditions.checkNotNull(
            appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(
        instance,
        Preconditions.checkNotNull(
            appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FavoritesPageFragment injectFavoritesPageFragment(FavoritesPageFragment instance) {
    FavoritesPageFragment_MembersInjector.injectMPresenter(instance, getFavoritesPagePresenter());
    return instance;
  }

  public static final class Builder {
    private FavoritesPageModule favoritesPageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder favoritesPageModule(FavoritesPageModule favoritesPageModule) {
      this.favoritesPageModule = Preconditions.checkNotNull(favoritesPageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called first; otherwise checkBuilderRequirement throws
     * IllegalStateException naming the missing class. The setters themselves reject null
     * arguments.
     */
    public FavoritesPageComponent build() {
      Preconditions.checkBuilderRequirement(favoritesPageModule, FavoritesPageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFavoritesPageComponent(favoritesPageModule, appComponent);
    }
  }
}
