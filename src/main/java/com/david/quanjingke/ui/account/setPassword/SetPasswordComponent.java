/*
 * Dagger component for the set-password screen: SetPasswordModule supplies the view and
 * AppComponent supplies the shared services.
 */
package com.david.quanjingke.ui.account.setPassword;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(modules = SetPasswordModule.class, dependencies = AppComponent.class)
public interface SetPasswordComponent {
    void inject(SetPasswordActivity activity);
}
