/*
 * Declares the per-fragment-scoped injector that fills a BrowserActivity. It builds on
 * AppComponent's exposed services and the view held by BrowserModule.
 */
package com.david.quanjingke.ui.main.browser;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class,modules = BrowserModule.class)
public interface BrowserComponent {
    void inject(BrowserActivity activity);
}
