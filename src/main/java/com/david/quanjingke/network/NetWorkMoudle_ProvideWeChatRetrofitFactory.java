/*
 * Dagger factory that yields an ApiService by passing an OkHttpClient, resolved from its provider,
 * to NetWorkMoudle.provideWeChatRetrofit. It has the same structure as the other two ApiService
 * factories and calls its own module method.
 */
package com.david.quanjingke.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetWorkMoudle_ProvideWeChatRetrofitFactory implements Factory<ApiService> {
  private final NetWorkMoudle module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetWorkMoudle_ProvideWeChatRetrofitFactory(NetWorkMoudle module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    // The client is fetched from its provider on every get, before the WeChat service is built.
    return provideWeChatRetrofit(module, okHttpClientProvider.get());
  }

  public static NetWorkMoudle_ProvideWeChatRetrofitFactory create(NetWorkMoudle module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetWorkMoudle_ProvideWeChatRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * A null service from the module becomes a NullPointerException with this message.
   */
  public static ApiService provideWeChatRetrofit(NetWorkMoudle instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideWeChatRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
