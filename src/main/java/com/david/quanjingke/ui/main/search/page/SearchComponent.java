/*
 * Declares the fragment-scoped injector for the search screen, which takes its shared services
 * from AppComponent and its view from SearchModule.
 */
package com.david.quanjingke.ui.main.search.page;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(
        dependencies =
                AppComponent.class,
        modules = SearchModule.class
)
public interface SearchComponent {
    public void inject(SearchFragment fragment);
}
