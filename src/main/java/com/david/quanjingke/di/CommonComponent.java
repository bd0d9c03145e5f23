/*
 * Declares a component that fills the injectable fields of a UserInfoService, using the same app
 * and network modules as AppComponent.
 */
package com.david.quanjingke.di;

import com.david.quanjingke.network.NetWorkMoudle;
import com.david.quanjingke.service.UserInfoService;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Description：注入器
 */
@Singleton
@Component(modules = {AppModule.class, NetWorkMoudle.class})
public interface CommonComponent {

    void inject(UserInfoService userInfoService);

}
