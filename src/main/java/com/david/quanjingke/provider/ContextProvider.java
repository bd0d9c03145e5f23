package com.david.quanjingke.provider;

import android.app.Application;
import android.content.Context;

/**
 * Hands out the application context kept by ApplicationProvider, which the system creates at
 * start before any activity. The context is read from the provider on each call, so a new
 * application (a restarted process) is always the one returned.
 */
public class ContextProvider {

    /**
     * Created eagerly when the class loads.
     */
    private static final ContextProvider INSTANCE = new ContextProvider();

    private ContextProvider() {
    }

    public static ContextProvider get() {
        return INSTANCE;
    }

    public Context getContext() {
        return ApplicationProvider.mApp.get().getApplicationContext();
    }

    /**
     * The cast relies on the application context being the Application object itself.
     */
    public Application getApplication() {
        return (Application) getContext();
    }
}
