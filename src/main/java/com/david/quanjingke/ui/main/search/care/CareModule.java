/*
 * Holds the CareContract.View given at construction and supplies it to the graph, so the presenter
 * receives the same fragment that built the component.
 */
package com.david.quanjingke.ui.main.search.care;

import dagger.Provides;

@dagger.Module
public class CareModule {

    private CareContract.View view;

    public CareModule(CareContract.View view) {
        this.view = view;
    }

    @Provides
    public CareContract.View provideView() {
        return view;
    }
}
