/*
 * Pairs the calls the browser screen makes on its presenter with the callbacks the presenter sends
 * back. In BrowserPresenter, getStart and getComplete bracket each request, getDataFail reports
 * errors, and the other View methods carry collect, share and status results.
 */
package com.david.quanjingke.ui.main.browser;

import com.david.quanjingke.model.HomeListModel;

public interface BrowserContract {
    interface Presenter {
        void getIsCollect(String id);

        void getFootScenicProt(HomeListModel model);

        void getCareCollect(String id, boolean type);

        void getScenicProtCollect(HomeListModel model, boolean type);

        void getShare(String id);

        void detachView();
    }

    interface View {
        void getStart();

        void getComplete();

        void getDataFail(int code, String msg);

        void getCollectSuccess(boolean type);

        void getShareSuccess();

        void getCollectStatus(boolean status);
    }
}
