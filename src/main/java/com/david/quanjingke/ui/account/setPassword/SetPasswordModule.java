/*
 * Holds the set-password view passed in at construction and provides it to SetPasswordPresenter's
 * constructor.
 */
package com.david.quanjingke.ui.account.setPassword;

import dagger.Module;
import dagger.Provides;

@Module
public class SetPasswordModule {
    private SetPasswordContract.View view;

    public SetPasswordModule(SetPasswordContract.View view) {
        this.view = view;
    }

    @Provides
    public SetPasswordContract.View provideView() {
        return view;
    }
}
