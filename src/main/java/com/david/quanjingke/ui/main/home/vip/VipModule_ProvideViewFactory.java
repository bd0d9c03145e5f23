/*
 * Exposes VipModule's view both through a Factory instance and through a static helper. Both paths
 * end in provideView, which throws with the quoted message when the module holds a null view.
 */
package com.david.quanjingke.ui.main.home.vip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipModule_ProvideViewFactory implements Factory<VipContract.View> {
  private final VipModule module;

  public VipModule_ProvideViewFactory(VipModule module) {
    this.module = module;
  }

  @Override
  public VipContract.View get() {
    return provideView(module);
  }

  public static VipModule_ProvideViewFactory create(VipModule module) {
    return new VipModule_ProvideViewFactory(module);
  }

  public static VipContract.View provideView(VipModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
