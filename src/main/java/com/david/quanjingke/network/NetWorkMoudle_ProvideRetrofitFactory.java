/*
 * Dagger factory that yields an ApiService by passing an OkHttpClient, resolved from its provider,
 * to NetWorkMoudle.provideRetrofit. It differs from the Qjk and WeChat factories only in the
 * module method it calls.
 */
package com.david.quanjingke.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetWorkMoudle_ProvideRetrofitFactory implements Factory<ApiService> {
  private final NetWorkMoudle module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetWorkMoudle_ProvideRetrofitFactory(NetWorkMoudle module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    // The client is fetched from its provider on every get, before the service is built.
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static NetWorkMoudle_ProvideRetrofitFactory create(NetWorkMoudle module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetWorkMoudle_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * A null service from the module becomes a NullPointerException with this message.
   */
  public static ApiService provideRetrofit(NetWorkMoudle instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
