/*
 * Declares the features injector, built from AppComponent and FeaturesModule, with a single method
 * that fills a FeaturesActivity.
 */
package com.david.quanjingke.ui.main.home.features;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = FeaturesModule.class)
public interface FeaturesComponent {
    void inject(FeaturesActivity featuresActivity);
}
