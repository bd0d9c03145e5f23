/*
 * Builds a per-screen graph from AppComponent and JoinVipModule and fills in JoinVipActivity's
 * injected fields.
 */
package com.david.quanjingke.ui.main.home.vip.join;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

/**
 * One component is built per JoinVipActivity.
 */
@PerFragment
@Component(dependencies = AppComponent.class, modules = JoinVipModule.class)
public interface JoinVipComponent {

    void inject(JoinVipActivity activity);
}
