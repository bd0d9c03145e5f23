/*
 * Dagger module that hands the view given to its constructor to anything in the component needing
 * BindPhoneContract.View.
 */
package com.david.quanjingke.ui.account.bind;

import dagger.Provides;

@dagger.Module
public class BindPhoneModule {
    private BindPhoneContract.View view;

    public BindPhoneModule(BindPhoneContract.View view) {
        this.view = view;
    }

    @Provides
    public BindPhoneContract.View provideView() {
        return view;
    }
}
