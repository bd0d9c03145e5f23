/*
 * Supplies the CarePageContract.View given at construction, so the presenter is built around the
 * fragment that created the module.
 */
package com.david.quanjingke.ui.main.care.page;

import dagger.Module;
import dagger.Provides;

@Module
public class CarePageModule {
    private CarePageContract.View view;

    public CarePageModule(CarePageContract.View view) {
        this.view = view;
    }

    @Provides
    public CarePageContract.View provideView() {
        return view;
    }
}
