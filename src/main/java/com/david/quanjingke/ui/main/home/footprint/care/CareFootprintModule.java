/*
 * Supplies the care fragment, passed in when the module is built, as the contract view that the
 * presenter's constructor needs.
 */
package com.david.quanjingke.ui.main.home.footprint.care;

import dagger.Module;
import dagger.Provides;

@Module
public class CareFootprintModule {
    private CareFootprintContract.View view;
    public CareFootprintModule(CareFootprintContract.View view) {
        this.view = view;
    }

    @Provides
    public CareFootprintContract.View provideView() {
        return view;
    }
}
