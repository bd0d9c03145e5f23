/*
 * Supplies CareTabContract.View by calling CareTabModule.provideView; get delegates to the static
 * provideView.
 */
package com.david.quanjingke.ui.main.care;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CareTabModule_ProvideViewFactory implements Factory<CareTabContract.View> {
    private final CareTabModule module;

    public CareTabModule_ProvideViewFactory(CareTabModule module) {
        this.module = module;
    }

    @Override
    public CareTabContract.View get() {
        return provideView(module);
    }

    public static CareTabModule_ProvideViewFactory create(CareTabModule module) {
        return new CareTabModule_ProvideViewFactory(module);
    }

    public static CareTabContract.View provideView(CareTabModule module) {
        // A null view from the module is rejected with a NullPointerException that carries this
        // message, instead of reaching the presenter.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
