/*
 * Declares the injector for the point-earning activity, drawing shared services from AppComponent
 * and the screen's view from ObtainIntegralModule.
 */
package com.david.quanjingke.ui.main.mine.integral.obtain;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = ObtainIntegralModule.class)
public interface ObtainIntegralComponent {
    void inject(ObtainIntegralActivity activity);
}
