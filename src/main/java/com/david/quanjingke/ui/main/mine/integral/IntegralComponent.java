/*
 * Declares the component that injects IntegralActivity, using IntegralModule for the view and
 * AppComponent for the shared services.
 */
package com.david.quanjingke.ui.main.mine.integral;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class,
        modules = IntegralModule.class)
public interface IntegralComponent {

    void inject(IntegralActivity activity);
}
