/*
 * Dagger module that gives the activity passed to its constructor to anything that needs the
 * contract's View.
 */
package com.david.quanjingke.ui.main.home.features.list;

import dagger.Module;
import dagger.Provides;

@Module
public class FeaturesListModule {
    private FeaturesListContract.View view;

    public FeaturesListModule(FeaturesListContract.View view) {
        this.view = view;
    }

    @Provides
    public FeaturesListContract.View provideView() {
        return view;
    }
}
