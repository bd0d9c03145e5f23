/*
 * Dagger factory that returns the module's IO Scheduler, calling provideIOScheduler again on each
 * get.
 */
package com.david.quanjingke.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class NetWorkMoudle_ProvideIOSchedulerFactory implements Factory<Scheduler> {
  private final NetWorkMoudle module;

  public NetWorkMoudle_ProvideIOSchedulerFactory(NetWorkMoudle module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIOScheduler(module);
  }

  public static NetWorkMoudle_ProvideIOSchedulerFactory create(NetWorkMoudle module) {
    return new NetWorkMoudle_ProvideIOSchedulerFactory(module);
  }

  public static Scheduler provideIOScheduler(NetWorkMoudle instance) {
    return Preconditions.checkNotNull(instance.provideIOScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
