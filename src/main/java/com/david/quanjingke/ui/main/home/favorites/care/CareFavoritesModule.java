/*
 * Carries the fragment into the graph so the presenter can be built with it as its view.
 */
package com.david.quanjingke.ui.main.home.favorites.care;

import dagger.Module;
import dagger.Provides;

@Module
public class CareFavoritesModule {

    /**
     * Handed out unchanged by provideView. A null here would make the view factory throw.
     */
    private CareFavoritesContract.View view;

    public CareFavoritesModule(CareFavoritesContract.View view) {
        this.view = view;
    }

    @Provides
    public CareFavoritesContract.View provideView() {
        return view;
    }

}
