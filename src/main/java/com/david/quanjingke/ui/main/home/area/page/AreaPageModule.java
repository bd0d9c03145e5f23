/*
 * Dagger module that keeps the view passed at construction and supplies it as
 * AreaPageContract.View for AreaPagePresenter.
 */
package com.david.quanjingke.ui.main.home.area.page;

import dagger.Provides;

@dagger.Module
public class AreaPageModule {
    private AreaPageContract.View view;

    public AreaPageModule(AreaPageContract.View view) {
        this.view = view;
    }

    @Provides
    public AreaPageContract.View provideView() {
        return view;
    }
}
