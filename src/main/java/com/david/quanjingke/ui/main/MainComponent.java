/*
 * Injection graph for MainActivity, built on AppComponent and MainModule under the PerFragment
 * scope.
 */
package com.david.quanjingke.ui.main;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = {AppComponent.class}, modules = {MainModule.class})
public interface MainComponent {
    void inject(MainActivity activity);
}
