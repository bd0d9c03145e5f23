/*
 * Factory that asks a SearchModule for its view on every get(), going through the null-checking
 * static helper.
 */
package com.david.quanjingke.ui.main.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModule_ProvideViewFactory implements Factory<SearchContract.View> {
  private final SearchModule module;

  public SearchModule_ProvideViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    return provideView(module);
  }

  public static SearchModule_ProvideViewFactory create(SearchModule module) {
    return new SearchModule_ProvideViewFactory(module);
  }

  public static SearchContract.View provideView(SearchModule instance) {
    // Throws with this message if the module returns null, since the provides method is not marked
    // Nullable.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
