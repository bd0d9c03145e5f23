/*
 * Gives Dagger the join-VIP screen's view by calling JoinVipModule.provideView each time get runs.
 * It throws a NullPointerException when the module holds null, since the provides method is not
 * marked nullable.
 */
package com.david.quanjingke.ui.main.home.vip.join;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JoinVipModule_ProvideViewFactory implements Factory<JoinVipContract.View> {
  private final JoinVipModule module;

  public JoinVipModule_ProvideViewFactory(JoinVipModule module) {
    this.module = module;
  }

  @Override
  public JoinVipContract.View get() {
    return provideView(module);
  }

  public static JoinVipModule_ProvideViewFactory create(JoinVipModule module) {
    return new JoinVipModule_ProvideViewFactory(module);
  }

  public static JoinVipContract.View provideView(JoinVipModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
