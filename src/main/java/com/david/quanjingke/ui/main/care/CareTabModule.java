/*
 * Holds the view given at construction and provides it to Dagger, so CareTabPresenter's
 * constructor receives the fragment.
 */
package com.david.quanjingke.ui.main.care;

import dagger.Module;
import dagger.Provides;

@Module
public class CareTabModule {
    CareTabContract.View view;

    public CareTabModule(CareTabContract.View view) {
        this.view = view;
    }

    @Provides
    public CareTabContract.View provideView() {
        return view;
    }
}
