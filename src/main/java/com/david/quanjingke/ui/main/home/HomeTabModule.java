/*
 * Holds the fragment as HomeTabContract.View and supplies it when the presenter is built.
 */
package com.david.quanjingke.ui.main.home;

import dagger.Provides;

@dagger.Module
public class HomeTabModule {
    HomeTabContract.View view;

    public HomeTabModule(HomeTabContract.View view) {
        this.view = view;
    }

    @Provides
    public HomeTabContract.View provideView() {
        return view;
    }
}
