/*
 * Holds the View given at construction and supplies it to the presenter's constructor, which ties
 * each presenter to one activity instance.
 */
package com.david.quanjingke.ui.main.mine.nickname;

import dagger.Module;
import dagger.Provides;

@Module
public class ModifyNicknameModule {

    private ModifyNicknameContract.View view;

    public ModifyNicknameModule(ModifyNicknameContract.View view) {
        this.view = view;
    }

    @Provides
    public ModifyNicknameContract.View provideView() {
        return view;
    }
}
