/*
 * Declares the fragment-scoped component that injects a CarePageFragment from CarePageModule and
 * the services that AppComponent exposes.
 */
package com.david.quanjingke.ui.main.care.page;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(modules = CarePageModule.class, dependencies = AppComponent.class)
public interface CarePageComponent {
    void inject(CarePageFragment fragment);
}
