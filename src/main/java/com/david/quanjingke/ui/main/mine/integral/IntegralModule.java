/*
 * Keeps the view passed in at construction, normally the activity, and provides it to the
 * IntegralPresenter constructor.
 */
package com.david.quanjingke.ui.main.mine.integral;

import dagger.Provides;

@dagger.Module
public class IntegralModule {

    private IntegralContract.View view;

    public IntegralModule(IntegralContract.View view) {
        this.view = view;
    }

    @Provides
    public IntegralContract.View provideView() {
        return view;
    }


}
