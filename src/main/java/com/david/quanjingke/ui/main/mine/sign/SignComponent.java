/*
 * Dagger component that takes AppComponent's bindings plus SignModule's view and injects a
 * SignPresenter into SignActivity.
 */
package com.david.quanjingke.ui.main.mine.sign;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

/**
 * One component is built per SignActivity.
 */
@PerFragment
@Component(dependencies = AppComponent.class, modules = SignModule.class)
public interface SignComponent {

    void inject(SignActivity activity);
}
