/*
 * Dagger module that builds the app's network stack: one OkHttpClient feeds three Retrofit
 * ApiService instances, bound with no qualifier, with @ForQjkApp and with @ForWeChatApp. It also
 * supplies the two RxJava schedulers and a CompositeDisposable that presenters use to run and drop
 * requests. Each service provider takes the client as a parameter, so Dagger resolves the client
 * first. The @Singleton bindings keep one client, and one service per base URL, for the
 * component's lifetime.
 */
package com.david.quanjingke.network;

import com.david.quanjingke.di.ForQjkApp;
import com.david.quanjingke.di.ForWeChatApp;
import com.david.quanjingke.global.Const;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description：网络模块
 * One OkHttpClient with GlobalRequestIntercepter is shared by the three ApiService clients, which
 * differ only in their base URL.
 */
@Module
public class NetWorkMoudle {

    @Singleton
    @Provides
    OkHttpClient provideOKHttpClient(GlobalRequestIntercepter globalRequestIntercepter) {
        // Connect, read and write each get their own 15-second limit, so one slow call can take
        // longer than 15 seconds in total. The interceptor is added as an application interceptor,
        // so it runs once per call on all three services.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(globalRequestIntercepter)
                .build();
    }

    /**
     * The "jq/..." and "api/jqshare" routes.
     */
    @Singleton
    @Provides
    ApiService provideRetrofit(OkHttpClient okHttpClient) {
        return createService(Const.BASE_URL, okHttpClient);
    }

    /**
     * The "index.php?r=..." actions.
     */
    @ForQjkApp
    @Singleton
    @Provides
    ApiService provideQjkRetrofit(OkHttpClient okHttpClient) {
        return createService(Const.BASE_QJK_URL, okHttpClient);
    }

    /**
     * WeChat's sns/oauth2 "access_token".
     */
    @ForWeChatApp
    @Singleton
    @Provides
    ApiService provideWeChatRetrofit(OkHttpClient okHttpClient) {
        return createService(Const.WECHAT_URL, okHttpClient);
    }

    @Named("UI")
    @Provides
    Scheduler provideUIScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Named("IO")
    @Provides
    Scheduler provideIOScheduler() {
        return Schedulers.io();
    }

    /**
     * There is no scope annotation, so Dagger calls this for every request and each injection gets
     * its own CompositeDisposable rather than a shared one.
     */
    @Provides
    CompositeDisposable provideCompositeDispasable() {
        return new CompositeDisposable();
    }

    /**
     * Retrofit requires the base URL to end with a slash and throws IllegalArgumentException
     * otherwise. Gson turns response bodies into the declared types, and the RxJava2 adapter lets
     * ApiService methods return Rx types.
     */
    private ApiService createService(String baseUrl, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
