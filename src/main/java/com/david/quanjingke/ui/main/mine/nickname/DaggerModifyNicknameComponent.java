/*
 * Builds the objects for the nickname screen. The Builder collects a ModifyNicknameModule and an
 * AppComponent, and both are required. build() passes them to a private constructor. When
 * inject(activity) is called, it creates a new presenter around the module's view, fills in the
 * six BasePresenter dependencies that AppComponent exposes, and stores that presenter in the
 * activity's field. No presenter is kept, so every inject call produces a new one.
 */
package com.david.quanjingke.ui.main.mine.nickname;

import com.david.quanjingke.base.BasePresenter_MembersInjector;
import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerModifyNicknameComponent implements ModifyNicknameComponent {
  private final ModifyNicknameModule modifyNicknameModule;

  private final AppComponent appComponent;

  private DaggerModifyNicknameComponent(ModifyNicknameModule modifyNicknameModuleParam,
      AppComponent appComponentParam) {
    this.modifyNicknameModule = modifyNicknameModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is built first, with the view taken from the module and checked for null. Its
   * inherited fields are filled in afterwards, because they are fields and not constructor
   * arguments.
   */
  private ModifyNicknamePresenter getModifyNicknamePresenter() {
    return injectModifyNicknamePresenter(ModifyNicknamePresenter_Factory.newInstance(ModifyNicknameModule_ProvideViewFactory.provideView(modifyNicknameModule)));
  }

  @Override
  public void inject(ModifyNicknameActivity activity) {
    injectModifyNicknameActivity(activity);
  }

  private ModifyNicknamePresenter injectModifyNicknamePresenter(ModifyNicknamePresenter instance) {
    // Each AppComponent getter is wrapped in checkNotNull. A null from any of them throws a
    // NullPointerException with this message during injection, instead of failing later inside the
    // presenter. Note that the second API service comes from provideQjkRetrofit and the third from
    // provideWeChatRetrofit.
    BasePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiQjkService(instance, Preconditions.checkNotNull(appComponent.provideQjkRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectApiWeChatService(instance, Preconditions.checkNotNull(appComponent.provideWeChatRetrofit(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMCompositeDisposable(instance, Preconditions.checkNotNull(appComponent.getCompositeDisposable(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMUIScheduler(instance, Preconditions.checkNotNull(appComponent.getUIScheduler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectMIOScheduler(instance, Preconditions.checkNotNull(appComponent.getIOScheduler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ModifyNicknameActivity injectModifyNicknameActivity(ModifyNicknameActivity instance) {
    ModifyNicknameActivity_MembersInjector.injectMPresenter(instance, getModifyNicknamePresenter());
    return instance;
  }

  public static final class Builder {
    private ModifyNicknameModule modifyNicknameModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder modifyNicknameModule(ModifyNicknameModule modifyNicknameModule) {
      // A null argument throws a NullPointerException here, at the setter, rather than in build().
      this.modifyNicknameModule = Preconditions.checkNotNull(modifyNicknameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ModifyNicknameComponent build() {
      // build() throws an IllegalStateException naming the missing class if either setter was
      // never called. The order of the setter calls does not matter.
      Preconditions.checkBuilderRequirement(modifyNicknameModule, ModifyNicknameModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerModifyNicknameComponent(modifyNicknameModule, appComponent);
    }
  }
}
