/*
 * Dagger factory that returns the module's UI Scheduler, calling provideUIScheduler again on each
 * get.
 */
package com.david.quanjingke.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class NetWorkMoudle_ProvideUISchedulerFactory implements Factory<Scheduler> {
  private final NetWorkMoudle module;

  public NetWorkMoudle_ProvideUISchedulerFactory(NetWorkMoudle module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideUIScheduler(module);
  }

  public static NetWorkMoudle_ProvideUISchedulerFactory create(NetWorkMoudle module) {
    return new NetWorkMoudle_ProvideUISchedulerFactory(module);
  }

  public static Scheduler provideUIScheduler(NetWorkMoudle instance) {
    return Preconditions.checkNotNull(instance.provideUIScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
