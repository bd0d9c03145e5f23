/*
 * Dagger component for the password login screen, built from PasswordLoginModule plus the bindings
 * that AppComponent exposes, under the PerFragment scope.
 */
package com.david.quanjingke.ui.account.password;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(modules = PasswordLoginModule.class, dependencies = AppComponent.class)
public interface PasswordLoginComponent {
    void inject(PasswordLoginActivity activity);
}
