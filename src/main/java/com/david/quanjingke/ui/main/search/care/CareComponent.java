/*
 * Declares the fragment-scoped injector that draws on AppComponent and CareModule to fill
 * CareFragment's injected fields.
 */
package com.david.quanjingke.ui.main.search.care;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = CareModule.class)
public interface CareComponent {

    void inject(CareFragment fragment);
}
