package com.david.quanjingke.ui.main.mine;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the mine tab fragment as MineTabContract.View for the presenter's constructor.
 */
@Module
public class MineTabModule {
    /**
     * Package-visible; the same fragment goes to every presenter built from this module.
     */
    MineTabContract.View view;

    public MineTabModule(MineTabContract.View view) {
        this.view = view;
    }

    @Provides
    public MineTabContract.View provideView() {
        return view;
    }
}
