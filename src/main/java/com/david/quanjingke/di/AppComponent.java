/*
 * Exposes the app-wide objects this component holds: the application context, three ApiService
 * instances told apart by qualifier, the UI and IO schedulers picked by name, and a
 * CompositeDisposable. Code that depends on the component reads these through the getters.
 */
package com.david.quanjingke.di;

import android.content.Context;

import com.david.quanjingke.network.ApiService;
import com.david.quanjingke.network.NetWorkMoudle;

import dagger.Component;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Description：注入器
 */
@ForApp
@Component(modules = {AppModule.class, NetWorkMoudle.class})
@Singleton
public interface AppComponent {

    @ForApp
    Context getApplicationContext();

    ApiService getApiService();

    @ForQjkApp
    ApiService provideQjkRetrofit();

    @ForWeChatApp
    ApiService provideWeChatRetrofit();

    @Named("UI")
    Scheduler getUIScheduler();

    @Named("IO")
    Scheduler getIOScheduler();

    CompositeDisposable getCompositeDisposable();
}
