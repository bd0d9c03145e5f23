/*
 * Supplies AreaModule's view to Dagger, per instance through get or statically through
 * provideView. Both paths share a null check, so a module built with a null view throws when the
 * view is requested instead of injecting null.
 */
package com.david.quanjingke.ui.main.home.area;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaModule_ProvideViewFactory implements Factory<AreaContract.View> {
    private final AreaModule module;

    public AreaModule_ProvideViewFactory(AreaModule module) {
        this.module = module;
    }

    @Override
    public AreaContract.View get() {
        return provideView(module);
    }

    public static AreaModule_ProvideViewFactory create(AreaModule module) {
        return new AreaModule_ProvideViewFactory(module);
    }

    public static AreaContract.View provideView(AreaModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
