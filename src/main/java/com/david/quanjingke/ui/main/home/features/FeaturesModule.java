/*
 * Supplies the FeaturesContract.View given to its constructor, so that the presenter can be built
 * around the activity.
 */
package com.david.quanjingke.ui.main.home.features;

import dagger.Module;
import dagger.Provides;

@Module
public class FeaturesModule {

    private FeaturesContract.View view;

    public FeaturesModule(FeaturesContract.View view){
        this.view = view;
    }

    @Provides
    public FeaturesContract.View provideView(){
        return this.view;
    }

}
