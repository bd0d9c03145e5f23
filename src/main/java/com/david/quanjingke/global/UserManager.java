/*
 * Process-wide holder of the signed-in user: it keeps a UserModel in memory, mirrors it to MMKV
 * under "user_bean_json" as Gson JSON, and derives login state and the token from it.
 */
package com.david.quanjingke.global;

import com.david.quanjingke.event.UserStatusChangedEvent;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.utils.StringUtils;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

public class UserManager {

    private volatile static UserManager mInstance;

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static UserManager getInstance() {
        if (mInstance == null) {
            synchronized (UserManager.class) {
                if (mInstance == null) {
                    mInstance = new UserManager();
                }
            }
        }
        return mInstance;
    }

    private UserModel model;

    public void refreshUser(UserModel bean) {
        // The user is stored before the event is posted, so subscribers that read getUser or
        // isLogin see the new user.
        setUser(bean);
        EventBus.getDefault().post(new UserStatusChangedEvent());
    }

    public void setUser(UserModel bean) {
        this.model = bean;
        if (model == null) {
            // Null clears the stored value by writing an empty string in place of JSON.
            MMKV.defaultMMKV().encode("user_bean_json", "");
        } else {
            MMKV.defaultMMKV().encode("user_bean_json", new Gson().toJson(this.model));
        }
    }

    public UserModel getUser() {
        return model;
    }

    public String getToken() {
        // Returns an empty string rather than null when logged out.
        if (isLogin()) {
            return model.access_token;
        } else {
            return "";
        }
    }

    public boolean isLogin() {
        return (model != null && StringUtils.isNotEmpty(model.access_token));
    }
}
