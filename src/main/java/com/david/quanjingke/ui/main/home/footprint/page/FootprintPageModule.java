/*
 * Holds the view passed in by the fragment and provides it to the injector, which passes it to the
 * presenter's constructor.
 */
package com.david.quanjingke.ui.main.home.footprint.page;

import dagger.Provides;

@dagger.Module
public class FootprintPageModule {
    private FootprintPageContract.View view;

    public FootprintPageModule(FootprintPageContract.View view) {
        this.view = view;
    }

    @Provides
    public FootprintPageContract.View provideView() {
        return view;
    }
}
