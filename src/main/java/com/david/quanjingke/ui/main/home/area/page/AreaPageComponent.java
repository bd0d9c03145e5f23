/*
 * Dagger component, scoped with PerFragment, that injects AreaPageFragment using AppComponent as a
 * dependency and the view from AreaPageModule.
 */
package com.david.quanjingke.ui.main.home.area.page;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = {AreaPageModule.class})
public interface AreaPageComponent {
    void inject(AreaPageFragment fragment);
}
