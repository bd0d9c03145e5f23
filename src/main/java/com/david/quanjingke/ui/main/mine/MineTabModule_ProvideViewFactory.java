/*
 * Passes the mine tab's view from MineTabModule to Dagger. get and the static provideView both
 * call the module, and a null view throws NullPointerException rather than reaching the
 * presenter's constructor.
 */
package com.david.quanjingke.ui.main.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that exposes MineTabModule.provideView.
 */
public final class MineTabModule_ProvideViewFactory implements Factory<MineTabContract.View> {
  private final MineTabModule module;

  public MineTabModule_ProvideViewFactory(MineTabModule module) {
    this.module = module;
  }

  @Override
  public MineTabContract.View get() {
    return provideView(module);
  }

  public static MineTabModule_ProvideViewFactory create(MineTabModule module) {
    return new MineTabModule_ProvideViewFactory(module);
  }

  public static MineTabContract.View provideView(MineTabModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
