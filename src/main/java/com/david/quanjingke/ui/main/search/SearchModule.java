/*
 * Keeps the view given at construction and supplies it wherever a SearchContract.View is injected,
 * such as SearchPresenter's constructor.
 */
package com.david.quanjingke.ui.main.search;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {

    private SearchContract.View view;

    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    @Provides
    public SearchContract.View provideView() {
        return view;
    }

}
