/*
 * Gives the area component the view passed in at construction as its AreaContract.View binding.
 */
package com.david.quanjingke.ui.main.home.area;

import dagger.Module;
import dagger.Provides;

@Module
public class AreaModule {

    private AreaContract.View view;

    public AreaModule(AreaContract.View view) {
        this.view = view;
    }

    @Provides
    public AreaContract.View provideView() {
        return view;
    }
}
