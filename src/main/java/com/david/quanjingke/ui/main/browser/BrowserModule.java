/*
 * Holds the BrowserContract.View given at construction and supplies it to the graph, so
 * BrowserPresenter's constructor receives that same view.
 */
package com.david.quanjingke.ui.main.browser;

import dagger.Provides;

@dagger.Module
public class BrowserModule {
    private BrowserContract.View view;

    public BrowserModule(BrowserContract.View view) {
        this.view = view;
    }

    @Provides
    public BrowserContract.View provideView() {
        return view;
    }
}
