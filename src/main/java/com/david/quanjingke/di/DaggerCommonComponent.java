/*
 * Implements CommonComponent by filling a UserInfoService's api, CompositeDisposable, UI scheduler
 * and IO scheduler fields. Only the Qjk ApiService and its OkHttpClient are cached, per component
 * instance, so every service injected through one component shares them. The other three values
 * come from NetWorkMoudle on each injection. No AppModule is needed, which lets create() build a
 * component with a default module.
 */
package com.david.quanjingke.di;

import com.david.quanjingke.network.ApiService;
import com.david.quanjingke.network.GlobalRequestIntercepter_Factory;
import com.david.quanjingke.network.NetWorkMoudle;
import com.david.quanjingke.network.NetWorkMoudle_ProvideCompositeDispasableFactory;
import com.david.quanjingke.network.NetWorkMoudle_ProvideIOSchedulerFactory;
import com.david.quanjingke.network.NetWorkMoudle_ProvideOKHttpClientFactory;
import com.david.quanjingke.network.NetWorkMoudle_ProvideQjkRetrofitFactory;
import com.david.quanjingke.network.NetWorkMoudle_ProvideUISchedulerFactory;
import com.david.quanjingke.service.UserInfoService;
import com.david.quanjingke.service.UserInfoService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerCommonComponent implements CommonComponent {
    /**
     * Cached client used only to build the Qjk ApiService; it is separate from any client held by
     * a DaggerAppComponent.
     */
    private Provider<OkHttpClient> provideOKHttpClientProvider;

    private Provider<ApiService> provideQjkRetrofitProvider;

    private final NetWorkMoudle netWorkMoudle;

    private DaggerCommonComponent(NetWorkMoudle netWorkMoudleParam) {
        this.netWorkMoudle = netWorkMoudleParam;
        initialize(netWorkMoudleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same as builder().build() with nothing set, which gives a default NetWorkMoudle.
     */
    public static CommonComponent create() {
        return new Builder().build();
    }

    /**
     * Assigns the client provider inside the factory argument, so both caches are set in one
     * statement before any injection.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NetWorkMoudle netWorkMoudleParam) {
        this.provideQjkRetrofitProvider =
                DoubleCheck.provider(
                        NetWorkMoudle_ProvideQjkRetrofitFactory.create(
                                netWorkMoudleParam,
                                provideOKHttpClientProvider =
                                        DoubleCheck.provider(
                                                NetWorkMoudle_ProvideOKHttpClientFactory.create(
                                                        netWorkMoudleParam, GlobalRequestIntercepter_Factory.create()))));
    }

    @Override
    public void inject(UserInfoService userInfoService) {
        injectUserInfoService(userInfoService);
    }

    /**
     * Calls the field setters in this order: api, CompositeDisposable, UI scheduler, IO scheduler.
     * It returns the same instance it was given.
     */
    private UserInfoService injectUserInfoService(UserInfoService instance) {
        UserInfoService_MembersInjector.injectApi(instance, provideQjkRetrofitProvider.get());
        UserInfoService_MembersInjector.injectMCompositeDisposable(
                instance,
                NetWorkMoudle_ProvideCompositeDispasableFactory.provideCompositeDispasable(
                        netWorkMoudle));
        UserInfoService_MembersInjector.injectMUIScheduler(
                instance, NetWorkMoudle_ProvideUISchedulerFactory.provideUIScheduler(netWorkMoudle));
        UserInfoService_MembersInjector.injectMIOScheduler(
                instance, NetWorkMoudle_ProvideIOSchedulerFactory.provideIOScheduler(netWorkMoudle));
        return instance;
    }

    public static final class Builder {
        private NetWorkMoudle netWorkMoudle;

        private Builder() {
        }

        /**
         * Only checks for null and keeps nothing, since this component reads nothing from
         * AppModule.
         */
        @Deprecated
        public Builder appModule(AppModule appModule) {
            Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder netWorkMoudle(NetWorkMoudle netWorkMoudle) {
            this.netWorkMoudle = Preconditions.checkNotNull(netWorkMoudle);
            return this;
        }

        /**
         * Never fails: without a supplied NetWorkMoudle it builds a default one.
         */
        public CommonComponent build() {
            if (netWorkMoudle == null) {
                this.netWorkMoudle = new NetWorkMoudle();
            }
            return new DaggerCommonComponent(netWorkMoudle);
        }
    }
}
