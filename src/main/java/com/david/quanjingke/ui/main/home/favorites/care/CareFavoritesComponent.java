/*
 * Declares the fragment-scoped injector that takes shared services from the app-wide component and
 * the screen's view from its module.
 */
package com.david.quanjingke.ui.main.home.favorites.care;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = CareFavoritesModule.class)
public interface CareFavoritesComponent {

    void inject(CareFavoritesFragment fragment);
}
