/*
 * Dagger factory for GlobalRequestIntercepter. create returns one shared factory, which is kept in
 * a holder class that is loaded lazily. Each call to get or newInstance builds a new interceptor
 * that has no dependencies.
 */
package com.david.quanjingke.network;

import dagger.internal.Factory;

public final class GlobalRequestIntercepter_Factory implements Factory<GlobalRequestIntercepter> {
  @Override
  public GlobalRequestIntercepter get() {
    return newInstance();
  }

  public static GlobalRequestIntercepter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalRequestIntercepter newInstance() {
    return new GlobalRequestIntercepter();
  }

  private static final class InstanceHolder {
    private static final GlobalRequestIntercepter_Factory INSTANCE = new GlobalRequestIntercepter_Factory();
  }
}
