/*
 * Contract between the main screen and its presenter: the presenter loads data and the view
 * receives the results.
 */
package com.david.quanjingke.ui.main;

import com.david.quanjingke.model.RemoteModel;

public interface MainContract {
    interface Presenter {
        //检查更新
        void loadUpdate();

        //获取用户信息
        void loadUserInfo();

        //解绑
        void detachView();
    }

    interface View {
        void getStart();

        void getDataFail(int code, String msg);

        void getComplete();

        //检查更新
        void getUpdate(RemoteModel model);
    }
}
