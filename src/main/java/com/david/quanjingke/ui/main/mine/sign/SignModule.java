package com.david.quanjingke.ui.main.mine.sign;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the sign-in screen to its presenter as the contract view.
 */
@Module
public class SignModule {

    /**
     * Returned unchanged by every provideView call. It must not be null, or the factory throws.
     */
    private SignContract.View view;

    public SignModule(SignContract.View view) {
        this.view = view;
    }

    @Provides
    public SignContract.View provideView() {
        return view;
    }

}
