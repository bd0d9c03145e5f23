/*
 * Supplies the HomeTabContract.View held by a HomeTabModule to Dagger, per instance through get or
 * statically through provideView. Both paths go through the same null check, so a null view throws
 * when requested instead of being injected.
 */
package com.david.quanjingke.ui.main.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTabModule_ProvideViewFactory implements Factory<HomeTabContract.View> {
    private final HomeTabModule module;

    public HomeTabModule_ProvideViewFactory(HomeTabModule module) {
        this.module = module;
    }

    @Override
    public HomeTabContract.View get() {
        return provideView(module);
    }

    public static HomeTabModule_ProvideViewFactory create(HomeTabModule module) {
        return new HomeTabModule_ProvideViewFactory(module);
    }

    public static HomeTabContract.View provideView(HomeTabModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
