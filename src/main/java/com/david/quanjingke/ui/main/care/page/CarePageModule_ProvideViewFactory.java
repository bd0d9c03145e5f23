/*
 * Exposes CarePageModule.provideView as a factory. Both get and the static provideView pass
 * through a null check, so a module built with a null view throws NullPointerException, with the
 * quoted message, when the presenter is created.
 */
package com.david.quanjingke.ui.main.care.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarePageModule_ProvideViewFactory implements Factory<CarePageContract.View> {
    private final CarePageModule module;

    public CarePageModule_ProvideViewFactory(CarePageModule module) {
        this.module = module;
    }

    @Override
    public CarePageContract.View get() {
        return provideView(module);
    }

    public static CarePageModule_ProvideViewFactory create(CarePageModule module) {
        return new CarePageModule_ProvideViewFactory(module);
    }

    public static CarePageContract.View provideView(CarePageModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
