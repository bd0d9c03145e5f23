/*
 * Per-fragment component that depends on AppComponent, uses HomeTabModule, and injects
 * HomeTabFragment.
 */
package com.david.quanjingke.ui.main.home;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = HomeTabModule.class)
public interface HomeTabComponent {
    void inject(HomeTabFragment fragment);
}
