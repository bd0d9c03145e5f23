/*
 * Dagger component for the login screen: it builds on AppComponent, uses LoginModule and injects
 * LoginActivity.
 */
package com.david.quanjingke.ui.account;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
