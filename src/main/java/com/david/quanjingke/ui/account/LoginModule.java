package com.david.quanjingke.ui.account;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the login screen as its view so LoginPresenter can call back into it.
 */
@Module
public class LoginModule {
    private LoginContract.View view;

    /**
     * Kept as given. provideView returns this same object to every presenter the module serves.
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    public LoginContract.View provideView() {
        return view;
    }
}
