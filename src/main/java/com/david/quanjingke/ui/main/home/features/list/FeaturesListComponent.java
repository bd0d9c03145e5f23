package com.david.quanjingke.ui.main.home.features.list;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

/**
 * Needs a built AppComponent for the shared services and FeaturesListModule for the view.
 */
@PerFragment
@Component(dependencies = AppComponent.class, modules = FeaturesListModule.class)
public interface FeaturesListComponent {
    /**
     * Sets mPresenter on the given activity; onCreate calls this once, from initComponent.
     */
    void inject(FeaturesListActivity activity);
}
