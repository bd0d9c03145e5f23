/*
 * Dagger component for the care tab. It takes the app component as its dependency and
 * CareTabModule to supply the view, and inject fills CareTabFragment's presenter.
 */
package com.david.quanjingke.ui.main.care;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = CareTabModule.class)
public interface CareTabComponent {
    void inject(CareTabFragment fragment);
}
