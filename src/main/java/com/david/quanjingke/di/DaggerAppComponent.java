/*
 * Implements AppComponent. A builder collects an AppModule and a NetWorkMoudle, the constructor
 * wires the providers once, and each getter then either reads a cached provider or calls a module
 * method directly. The OkHttpClient and the three ApiService instances are cached per component,
 * so all three services share one client. The context, schedulers and CompositeDisposable are
 * fetched from the modules again on each call. Building a second component yields its own separate
 * client and services.
 */
package com.david.quanjingke.di;

import android.content.Context;

import com.david.quanjingke.network.ApiService;
import com.david.quanjingke.network.GlobalRequestIntercepter_Factory;
import com.david.quanjingke.network.NetWorkMoudle;
import com.david.quanjingke.network.NetWorkMoudle_ProvideCompositeDispasableFactory;
import com.david.quanjingke.network.NetWorkMoudle_ProvideIOSchedulerFactory;
import com.david.quanjingke.network.NetWorkMoudle_ProvideOKHttpClientFactory;
import com.david.quanjingke.network.NetWorkMoudle_ProvideQjkRetrofitFactory;
import com.david.quanjingke.network.NetWorkMoudle_ProvideRetrofitFactory;
import com.david.quanjingke.network.NetWorkMoudle_ProvideUISchedulerFactory;
import com.david.quanjingke.network.NetWorkMoudle_ProvideWeChatRetrofitFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached OkHttpClient shared by all three ApiService providers; it is set inside the first
   * assignment of initialize.
   */
  private Provider<OkHttpClient> provideOKHttpClientProvider;

  private Provider<ApiService> provideRetrofitProvider;

  private Provider<ApiService> provideQjkRetrofitProvider;

  private Provider<ApiService> provideWeChatRetrofitProvider;

  private final AppModule appModule;

  private final NetWorkMoudle netWorkMoudle;

  private DaggerAppComponent(AppModule appModuleParam, NetWorkMoudle netWorkMoudleParam) {
    this.appModule = appModuleParam;
    this.netWorkMoudle = netWorkMoudleParam;
    initialize(appModuleParam, netWorkMoudleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the cached providers. The OkHttpClient provider is assigned inside the argument of the
   * first statement, so it is already set when the Qjk and WeChat statements read it; moving those
   * statements above the first would pass them null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetWorkMoudle netWorkMoudleParam) {
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetWorkMoudle_ProvideRetrofitFactory.create(
                netWorkMoudleParam,
                provideOKHttpClientProvider =
                    DoubleCheck.provider(
                        NetWorkMoudle_ProvideOKHttpClientFactory.create(
                            netWorkMoudleParam, GlobalRequestIntercepter_Factory.create()))));
    this.provideQjkRetrofitProvider =
        DoubleCheck.provider(
            NetWorkMoudle_ProvideQjkRetrofitFactory.create(
                netWorkMoudleParam, provideOKHttpClientProvider));
    this.provideWeChatRetrofitProvider =
        DoubleCheck.provider(
            NetWorkMoudle_ProvideWeChatRetrofitFactory.create(
                netWorkMoudleParam, provideOKHttpClientProvider));
  }

  @Override
  public Context getApplicationContext() {
    // Not cached: each call asks AppModule again, which returns the stored application.
    return AppModule_ProvideApplicationContextFactory.provideApplicationContext(appModule);
  }

  @Override
  public ApiService getApiService() {
    // The first call builds the service through the module with the shared client; later calls
    // return that same instance.
    return provideRetrofitProvider.get();
  }

  @Override
  public ApiService provideQjkRetrofit() {
    return provideQjkRetrofitProvider.get();
  }

  @Override
  public ApiService provideWeChatRetrofit() {
    return provideWeChatRetrofitProvider.get();
  }

  @Override
  public Scheduler getUIScheduler() {
    // Goes to the module on every call with no caching here, unlike the ApiService getters.
    return NetWorkMoudle_ProvideUISchedulerFactory.provideUIScheduler(netWorkMoudle);
  }

  @Override
  public Scheduler getIOScheduler() {
    return NetWorkMoudle_ProvideIOSchedulerFactory.provideIOScheduler(netWorkMoudle);
  }

  @Override
  public CompositeDisposable getCompositeDisposable() {
    return NetWorkMoudle_ProvideCompositeDispasableFactory.provideCompositeDispasable(
        netWorkMoudle);
  }

  public static final class Builder {
    private AppModule appModule;

    private NetWorkMoudle netWorkMoudle;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netWorkMoudle(NetWorkMoudle netWorkMoudle) {
      this.netWorkMoudle = Preconditions.checkNotNull(netWorkMoudle);
      return this;
    }

    /**
     * Throws if appModule was never set; a missing NetWorkMoudle is replaced by a default one.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (netWorkMoudle == null) {
        this.netWorkMoudle = new NetWorkMoudle();
      }
      return new DaggerAppComponent(appModule, netWorkMoudle);
    }
  }
}
