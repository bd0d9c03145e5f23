/*
 * Pairs the area page presenter with its view. The presenter loads a list for an area id, and the
 * view receives the start, list, failure and complete callbacks.
 */
package com.david.quanjingke.ui.main.home.area.page;

import com.david.quanjingke.model.HomeListModel;

import java.util.List;

public interface AreaPageContract {
    interface Presenter {
        void loadData(String area_id);
        void detachView();
    }

    interface View {
        void getList(List<HomeListModel> list);
        void getDataFail(int code, String msg);
        void getStart();
        void getComplete();
    }
}
