/*
 * Declares the injector for VipActivity. It takes the screen's view from VipModule and borrows
 * shared services from AppComponent under the PerFragment scope.
 */
package com.david.quanjingke.ui.main.home.vip;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(modules = VipModule.class, dependencies = AppComponent.class)
public interface VipComponent {

    void inject(VipActivity activity);

}
