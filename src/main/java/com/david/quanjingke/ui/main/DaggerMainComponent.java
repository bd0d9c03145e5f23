/*
 * Builds the dependency graph for the main screen from a MainModule and an AppComponent and fills
 * a MainActivity with a presenter. Each inject call makes a fresh MainPresenter: the module
 * supplies its view, and the AppComponent supplies the six BasePresenter fields. Both builder
 * inputs must be set before build, and every value taken from the AppComponent is null-checked as
 * it is used.
 */
package com.david.quanjingke.ui.main;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Supplies the presenter's view through MainModule_ProvideViewFactory each time a presenter is
   * built.
   */
  private final MainModule mainModule;

  /**
   * Source of the API services, disposable container and schedulers; each is fetched again for
   * every presenter.
   */
  private final AppComponent appComponent;

  private DaggerMainComponent(MainModule mainModuleParam, AppComponent appComponentParam) {
    this.mainModule = mainModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs the presenter with the module's view, then fills its inherited fields; nothing is
   * cached, so repeated calls give separate presenters.
   */
  private MainPresenter getMainPresenter() {
    return injectMainPresenter(
        MainPresenter_Factory.newInstance(MainModule_ProvideViewFactory.provideView(mainModule)));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Any AppComponent getter that returns null throws a NullPointerException carrying the message
   * below, so a partly filled presenter never reaches the activity.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(
        appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions
        .checkNotNull(appComponent.provideQjkRetrofit(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions
        .checkNotNull(appComponent.provideWeChatRetrofit(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions
        .checkNotNull(appComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(
        appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(
        appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder mainModule(MainModule mainModule) {
      // Null is rejected at once here instead of at build time.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called.
     */
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(mainModule, appComponent);
    }
  }
}
