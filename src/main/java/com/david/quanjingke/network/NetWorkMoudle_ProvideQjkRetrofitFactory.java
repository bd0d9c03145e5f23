/*
 * Dagger factory that yields an ApiService by resolving an OkHttpClient from its provider and
 * passing it to NetWorkMoudle.provideQjkRetrofit. It is built the same way as the other ApiService
 * factories and differs only in the module method it calls.
 */
package com.david.quanjingke.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetWorkMoudle_ProvideQjkRetrofitFactory implements Factory<ApiService> {
  private final NetWorkMoudle module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetWorkMoudle_ProvideQjkRetrofitFactory(NetWorkMoudle module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    // The client is fetched from its provider on each get, before the module method runs.
    return provideQjkRetrofit(module, okHttpClientProvider.get());
  }

  public static NetWorkMoudle_ProvideQjkRetrofitFactory create(NetWorkMoudle module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetWorkMoudle_ProvideQjkRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * A null service from the module becomes a NullPointerException with this message.
   */
  public static ApiService provideQjkRetrofit(NetWorkMoudle instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideQjkRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
