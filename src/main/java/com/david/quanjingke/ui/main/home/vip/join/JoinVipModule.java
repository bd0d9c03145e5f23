package com.david.quanjingke.ui.main.home.vip.join;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the join-VIP screen to its presenter as the contract view.
 */
@Module
public class JoinVipModule {

    /**
     * The same view object goes to every presenter built from this module.
     */
    private JoinVipContract.View view;

    public JoinVipModule(JoinVipContract.View view) {
        this.view = view;
    }

    @Provides
    public JoinVipContract.View provideView() {
        return view;
    }

}
