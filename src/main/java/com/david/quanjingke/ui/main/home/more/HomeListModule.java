/*
 * Hands the view it was built with, which is the list activity itself, to the object graph as
 * HomeListContract.View.
 */
package com.david.quanjingke.ui.main.home.more;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeListModule {
    private HomeListContract.View view;

    public HomeListModule(HomeListContract.View view) {
        this.view = view;
    }

    @Provides
    public HomeListContract.View provideView() {
        return view;
    }
}
