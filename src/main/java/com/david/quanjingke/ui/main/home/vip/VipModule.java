/*
 * Keeps the screen passed to its constructor and hands it out as the contract view, so the
 * presenter's constructor receives that screen.
 */
package com.david.quanjingke.ui.main.home.vip;

import dagger.Module;
import dagger.Provides;

@Module
public class VipModule {

    private VipContract.View view;

    public VipModule(VipContract.View view) {
        this.view = view;
    }

    @Provides
    public VipContract.View provideView() {
        return this.view;
    }

}
