/*
 * Wraps BrowserModule.provideView as a Factory: get delegates to the static provideView, which
 * calls the module. If the module returned null, Preconditions.checkNotNull throws a
 * NullPointerException with the given message. So a BrowserModule built with a null view fails
 * when the presenter is injected.
 */
package com.david.quanjingke.ui.main.browser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowserModule_ProvideViewFactory implements Factory<BrowserContract.View> {
  private final BrowserModule module;

  public BrowserModule_ProvideViewFactory(BrowserModule module) {
    this.module = module;
  }

  @Override
  public BrowserContract.View get() {
    return provideView(module);
  }

  public static BrowserModule_ProvideViewFactory create(BrowserModule module) {
    return new BrowserModule_ProvideViewFactory(module);
  }

  public static BrowserContract.View provideView(BrowserModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
