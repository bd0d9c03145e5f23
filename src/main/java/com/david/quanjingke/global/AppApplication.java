package com.david.quanjingke.global;

import android.app.Application;

import com.david.quanjingke.di.AppComponent;
import com.david.quanjingke.di.AppModule;
import com.david.quanjingke.di.CommonComponent;
import com.david.quanjingke.di.DaggerAppComponent;
import com.david.quanjingke.di.DaggerCommonComponent;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.network.NetWorkMoudle;
import com.david.quanjingke.utils.StringUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

/**
 * The app's start: sets up the MMKV store, the two injectors, the signed-in user kept from the
 * last run, and the WeChat API.
 */
public class AppApplication extends Application {
    private static AppComponent appComponent;
    private static CommonComponent commonComponent;
    private static IWXAPI iwxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        // The store comes first: UserManager and every activity read from it.
        MMKV.initialize(this);
        // The static getters return null until this has run. ShareDialog, for one, relies on
        // getIWXAPI.
        initComponent();
        initUser();
        initWeChat();
    }

    private void initComponent() {
        // Both builders get the same module instance.
        NetWorkMoudle netWorkMoudle = new NetWorkMoudle();
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .netWorkMoudle(netWorkMoudle)
                .build();
        commonComponent = DaggerCommonComponent.builder()
                .netWorkMoudle(netWorkMoudle)
                .build();
    }

    /**
     * Puts back the user that UserManager saved; an empty value (signed out) leaves nobody signed
     * in. setUser is used rather than refreshUser, as nothing has changed that screens must hear.
     */
    private void initUser() {
        // The key "user_bean_json" holds the saved user. The "" default means a first start leaves
        // nobody signed in.
        String json = MMKV.defaultMMKV().decodeString("user_bean_json", "");
        if (StringUtils.isNotEmpty(json)) {
            // A stored value that Gson cannot parse as a UserModel throws here and stops the app
            // at start.
            UserManager.getInstance().setUser(new Gson().fromJson(json, UserModel.class));
        }
    }

    private void initWeChat() {
        // true asks the SDK to check the installed WeChat client's signature.
        iwxapi = WXAPIFactory.createWXAPI(this, Const.WX_APP_ID, true);
        iwxapi.registerApp(Const.WX_APP_ID);
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static CommonComponent getCommonComponent() {
        return commonComponent;
    }

    public static IWXAPI getIWXAPI() {
        return iwxapi;
    }
}
