/*
 * Builds the search screen's component from an AppComponent. build() fails through
 * checkBuilderRequirement if appComponent(...) was never called. searchModule(...) only
 * null-checks its argument and stores nothing.
 */
package com.david.quanjingke.ui.main.search;

import com.david.quanjingke.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSearchComponent implements SearchComponent {
  private DaggerSearchComponent(AppComponent appComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SearchActivity activity) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder searchModule(SearchModule searchModule) {
      Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws here at once, rather than later at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(appComponent);
    }
  }
}
