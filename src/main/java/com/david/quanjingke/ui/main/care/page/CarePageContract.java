/*
 * Pairs the callbacks that the care page view receives during one list request with the presenter
 * calls that start a request and release it.
 */
package com.david.quanjingke.ui.main.care.page;

import com.david.quanjingke.model.CareTabModel;

import java.util.List;

public interface CarePageContract {
    interface View {
        void getStart();

        void getList(List<CareTabModel> list);

        void getDataFail(int code, String msg);

        void getComplete();
    }

    interface Presenter {
        void loadData(String id, String type);

        void detachView();
    }
}
