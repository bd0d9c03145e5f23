package com.david.quanjingke.ui.main;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the activity as its view so MainPresenter can call back into it.
 */
@Module
public class MainModule {
    private MainContract.View view;

    public MainModule(MainContract.View view) {
        // Kept as given. provideView returns this same object to every presenter the module
        // serves.
        this.view = view;
    }

    @Provides
    public MainContract.View provideView() {
        return view;
    }
}
