/*
 * Dagger component that injects a FavoritesPageFragment, using AppComponent for shared services
 * and FavoritesPageModule for the view.
 */
package com.david.quanjingke.ui.main.home.favorites.page;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = {AppComponent.class}, modules = FavoritesPageModule.class)
public interface FavoritesPageComponent {

    void inject(FavoritesPageFragment fragment);
}
