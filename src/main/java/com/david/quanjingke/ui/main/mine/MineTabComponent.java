/*
 * Dagger component giving MineTabFragment its inject method, drawing on AppComponent and
 * MineTabModule under PerFragment scope.
 */
package com.david.quanjingke.ui.main.mine;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = AppComponent.class,
    modules = {MineTabModule.class}
)
public interface MineTabComponent {
  void inject(MineTabFragment fragment);
}
