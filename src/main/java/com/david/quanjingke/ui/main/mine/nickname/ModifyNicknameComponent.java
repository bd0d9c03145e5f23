/*
 * Declares the component for the nickname screen. It is built from ModifyNicknameModule plus
 * AppComponent and exposes a single injection method for the activity.
 */
package com.david.quanjingke.ui.main.mine.nickname;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.PerFragment;

import dagger.Component;

@PerFragment
@Component(modules = ModifyNicknameModule.class,dependencies = AppComponent.class)
public interface ModifyNicknameComponent {
    void inject(ModifyNicknameActivity activity);
}
