/*
 * Dagger component that injects an AreaActivity's fields from AppComponent's bindings plus
 * AreaModule, under the PerFragment scope.
 */
package com.david.quanjingke.ui.main.home.area;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = {AreaModule.class})
public interface AreaComponent {
    void inject(AreaActivity activity);
}
