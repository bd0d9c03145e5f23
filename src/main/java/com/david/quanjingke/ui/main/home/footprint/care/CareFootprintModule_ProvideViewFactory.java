/*
 * Adapts CareFootprintModule.provideView to Dagger's Factory interface, so each get asks the
 * module for the view it was built with. A null from the module is rejected with an exception,
 * because the binding is not marked nullable.
 */
package com.david.quanjingke.ui.main.home.footprint.care;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CareFootprintModule_ProvideViewFactory implements Factory<CareFootprintContract.View> {
    private final CareFootprintModule module;

    public CareFootprintModule_ProvideViewFactory(CareFootprintModule module) {
        this.module = module;
    }

    @Override
    public CareFootprintContract.View get() {
        return provideView(module);
    }

    public static CareFootprintModule_ProvideViewFactory create(CareFootprintModule module) {
        return new CareFootprintModule_ProvideViewFactory(module);
    }

    // Static form lets callers go through the module without creating a factory object.
    public static CareFootprintContract.View provideView(CareFootprintModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
