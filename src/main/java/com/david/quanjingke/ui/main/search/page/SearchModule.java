/*
 * Holds the fragment's view so the component can pass it into the presenter's constructor.
 */
package com.david.quanjingke.ui.main.search.page;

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
