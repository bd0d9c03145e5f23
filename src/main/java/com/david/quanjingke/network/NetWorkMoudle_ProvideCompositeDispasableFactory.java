/*
 * Dagger factory that supplies a CompositeDisposable by calling
 * NetWorkMoudle.provideCompositeDispasable on every get. Any reuse of one instance therefore
 * depends on that module method.
 */
package com.david.quanjingke.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class NetWorkMoudle_ProvideCompositeDispasableFactory implements Factory<CompositeDisposable> {
  private final NetWorkMoudle module;

  public NetWorkMoudle_ProvideCompositeDispasableFactory(NetWorkMoudle module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDispasable(module);
  }

  public static NetWorkMoudle_ProvideCompositeDispasableFactory create(NetWorkMoudle module) {
    return new NetWorkMoudle_ProvideCompositeDispasableFactory(module);
  }

  public static CompositeDisposable provideCompositeDispasable(NetWorkMoudle instance) {
    return Preconditions.checkNotNull(instance.provideCompositeDispasable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
