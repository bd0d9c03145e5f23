/*
 * Dagger factory for the OkHttpClient. Each get first obtains a GlobalRequestIntercepter from its
 * provider and then hands it to NetWorkMoudle.provideOKHttpClient, so the interceptor always
 * exists before the client is built.
 */
package com.david.quanjingke.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetWorkMoudle_ProvideOKHttpClientFactory implements Factory<OkHttpClient> {
  private final NetWorkMoudle module;

  private final Provider<GlobalRequestIntercepter> globalRequestIntercepterProvider;

  public NetWorkMoudle_ProvideOKHttpClientFactory(NetWorkMoudle module,
      Provider<GlobalRequestIntercepter> globalRequestIntercepterProvider) {
    this.module = module;
    this.globalRequestIntercepterProvider = globalRequestIntercepterProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor provider is asked again on every get, so whether clients share one
    // interceptor depends on how that provider is bound.
    return provideOKHttpClient(module, globalRequestIntercepterProvider.get());
  }

  public static NetWorkMoudle_ProvideOKHttpClientFactory create(NetWorkMoudle module,
      Provider<GlobalRequestIntercepter> globalRequestIntercepterProvider) {
    return new NetWorkMoudle_ProvideOKHttpClientFactory(module, globalRequestIntercepterProvider);
  }

  public static OkHttpClient provideOKHttpClient(NetWorkMoudle instance,
      GlobalRequestIntercepter globalRequestIntercepter) {
    // A null client from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOKHttpClient(globalRequestIntercepter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
