/*
 * Dagger component, scoped PerFragment, that draws on AppComponent and SearchModule to inject a
 * SearchActivity.
 */
package com.david.quanjingke.ui.main.search;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {

    void inject(SearchActivity searchActivity);
}
