/*
 * Supplies the application object as the @ForApp Context. It holds the instance passed in at
 * construction and returns that same object on every request.
 */
package com.david.quanjingke.di;

import android.content.Context;

import com.david.quanjingke.global.AppApplication;

import dagger.Provides;

/**
 * Description：应用模块
 */
@dagger.Module
public class AppModule {

    private AppApplication application;

    public AppModule(AppApplication application) {
        this.application = application;
    }

    @ForApp
    @Provides
    Context provideApplicationContext() {
        return application;
    }
}
