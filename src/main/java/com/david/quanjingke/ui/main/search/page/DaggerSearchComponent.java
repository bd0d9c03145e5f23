/*
 * Builds the object graph for the search screen. The builder collects a SearchModule and an
 * AppComponent. inject then creates a fresh SearchPresenter from the module's view, fills its six
 * base fields from the AppComponent, and assigns it to the fragment. Both builder inputs must be
 * set before build, or build throws.
 */
package com.david.quanjingke.ui.main.search.page;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Supplies the view that is passed to each new presenter's constructor.
   */
  private final SearchModule searchModule;

  /**
   * Source of the three ApiService values, the CompositeDisposable and the two schedulers injected
   * into every presenter.
   */
  private final AppComponent appComponent;

  private DaggerSearchComponent(SearchModule searchModuleParam, AppComponent appComponentParam) {
    this.searchModule = searchModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call and caches nothing, so each inject gives the fragment
   * its own instance.
   */
  private SearchPresenter getSearchPresenter() {
    return injectSearchPresenter(
        SearchPresenter_Factory.newInstance(SearchModule_ProvideViewFactory.provideView(searchModule)));
  }

  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  /**
   * Every AppComponent result is null-checked here. A null getter result therefore fails at
   * injection with a NullPointerException rather than later inside the presenter.
   */
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is fully built, base fields included, before it is assigned to the fragment.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      // Rejects null at once instead of waiting for build.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called.
     */
    public SearchComponent build() {
      Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(searchModule, appComponent);
    }
  }
}
