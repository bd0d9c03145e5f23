/*
 * Dagger component for the list screen: AppComponent supplies services and schedulers,
 * HomeListModule supplies the view, and inject fills HomeListActivity.
 */
package com.david.quanjingke.ui.main.home.more;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = HomeListModule.class)
public interface HomeListComponent {
    void inject(HomeListActivity activity);
}
