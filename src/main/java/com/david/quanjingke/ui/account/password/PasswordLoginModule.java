/*
 * Holds the view given at construction and offers it to Dagger as PasswordLoginContract.View, so
 * the presenter gets the view it reports to.
 */
package com.david.quanjingke.ui.account.password;

import dagger.Module;
import dagger.Provides;

@Module
public class PasswordLoginModule {
    private PasswordLoginContract.View view;

    public PasswordLoginModule(PasswordLoginContract.View view) {
        this.view = view;
    }

    @Provides
    public PasswordLoginContract.View provideView() {
        return view;
    }
}
