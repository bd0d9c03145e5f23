/*
 * Declares the injector for FootprintPageFragment, taking the view from FootprintPageModule and
 * the shared dependencies from AppComponent.
 */
package com.david.quanjingke.ui.main.home.footprint.page;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(modules = FootprintPageModule.class, dependencies = AppComponent.class)
public interface FootprintPageComponent {
    void inject(FootprintPageFragment fragment);
}
