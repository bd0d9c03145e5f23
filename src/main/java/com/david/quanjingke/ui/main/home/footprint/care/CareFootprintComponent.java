/*
 * Builds the care page's object graph from AppComponent's bindings plus CareFootprintModule and
 * injects it into a CareFootprintFragment.
 */
package com.david.quanjingke.ui.main.home.footprint.care;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class,
        modules = CareFootprintModule.class)
public interface CareFootprintComponent {
    void inject(CareFootprintFragment Fragment);
}
