/*
 * Dagger factory that supplies the LoginContract.View held by a LoginModule; get delegates to the
 * static provideView on every call.
 */
package com.david.quanjingke.ui.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideViewFactory implements Factory<LoginContract.View> {
    private final LoginModule module;

    public LoginModule_ProvideViewFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public LoginContract.View get() {
        return provideView(module);
    }

    public static LoginModule_ProvideViewFactory create(LoginModule module) {
        return new LoginModule_ProvideViewFactory(module);
    }

    public static LoginContract.View provideView(LoginModule instance) {
        // A null view from the module fails here with this message instead of being injected.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
