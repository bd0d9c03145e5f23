/*
 * Exposes CareModule.provideView as a Factory. Both get and the static provideView go through the
 * module and throw a NullPointerException carrying the message below if the module returns null.
 */
package com.david.quanjingke.ui.main.search.care;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CareModule_ProvideViewFactory implements Factory<CareContract.View> {

    private final CareModule module;

    public CareModule_ProvideViewFactory(CareModule module) {
        this.module = module;
    }

    @Override
    public CareContract.View get() {
        return provideView(module);
    }

    public static CareModule_ProvideViewFactory create(CareModule module) {
        return new CareModule_ProvideViewFactory(module);
    }

    /**
     * DaggerCareComponent calls this static form directly, so the null check also applies there.
     */
    public static CareContract.View provideView(CareModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
