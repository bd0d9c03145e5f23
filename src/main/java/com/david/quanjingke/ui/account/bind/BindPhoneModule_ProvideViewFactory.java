/*
 * Dagger factory that returns the view held by a BindPhoneModule; each get delegates to the static
 * provideView, which asks the module again on every call.
 */
package com.david.quanjingke.ui.account.bind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneModule_ProvideViewFactory implements Factory<BindPhoneContract.View> {
    private final BindPhoneModule module;

    public BindPhoneModule_ProvideViewFactory(BindPhoneModule module) {
        this.module = module;
    }

    @Override
    public BindPhoneContract.View get() {
        return provideView(module);
    }

    public static BindPhoneModule_ProvideViewFactory create(BindPhoneModule module) {
        return new BindPhoneModule_ProvideViewFactory(module);
    }

    public static BindPhoneContract.View provideView(BindPhoneModule instance) {
        // A null view from the module throws here with this message instead of being injected.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
