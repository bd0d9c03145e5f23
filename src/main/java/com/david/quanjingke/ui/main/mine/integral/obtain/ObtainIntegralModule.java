/*
 * Supplies the screen's view to injection; the view is fixed when the module is constructed, so
 * one module serves one activity.
 */
package com.david.quanjingke.ui.main.mine.integral.obtain;

import dagger.Module;
import dagger.Provides;

@Module
public class ObtainIntegralModule {
    private ObtainIntegralContract.View view;

    public ObtainIntegralModule(ObtainIntegralContract.View view) {
        this.view = view;
    }

    @Provides
    public ObtainIntegralContract.View provideView(){
        return view;
    }

}
