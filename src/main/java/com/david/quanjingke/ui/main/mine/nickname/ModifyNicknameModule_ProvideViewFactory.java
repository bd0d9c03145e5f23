/*
 * Exposes ModifyNicknameModule.provideView as a Factory. Both get() and the static provideView
 * return the module's stored view.
 */
package com.david.quanjingke.ui.main.mine.nickname;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyNicknameModule_ProvideViewFactory implements Factory<ModifyNicknameContract.View> {
  private final ModifyNicknameModule module;

  public ModifyNicknameModule_ProvideViewFactory(ModifyNicknameModule module) {
    this.module = module;
  }

  @Override
  public ModifyNicknameContract.View get() {
    return provideView(module);
  }

  public static ModifyNicknameModule_ProvideViewFactory create(ModifyNicknameModule module) {
    return new ModifyNicknameModule_ProvideViewFactory(module);
  }

  public static ModifyNicknameContract.View provideView(ModifyNicknameModule instance) {
    // If the module was built with a null view, this throws a NullPointerException when the
    // presenter is created.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
