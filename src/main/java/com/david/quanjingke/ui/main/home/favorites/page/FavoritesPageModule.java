/*
 * Supplies the fragment, as the page view, to the component; the view is fixed when the module is
 * constructed.
 */
package com.david.quanjingke.ui.main.home.favorites.page;

import dagger.Module;
import dagger.Provides;

@Module
public class FavoritesPageModule {
    private FavoritesPageContract.View view;

    public FavoritesPageModule(FavoritesPageContract.View view) {
        this.view = view;
    }

    @Provides
    public FavoritesPageContract.View provideView() {
        return view;
    }
}
