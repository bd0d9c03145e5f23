/*
 * Dagger component that injects BindPhoneActivity using AppComponent's bindings plus the view from
 * BindPhoneModule, under the PerFragment scope.
 */
package com.david.quanjingke.ui.account.bind;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = BindPhoneModule.class)
public interface BindPhoneComponent {
    void inject(BindPhoneActivity activity);
}
