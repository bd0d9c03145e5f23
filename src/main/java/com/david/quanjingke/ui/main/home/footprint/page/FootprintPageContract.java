/*
 * Pairs the footprint list presenter with its view. The presenter loads, deletes and detaches. The
 * view receives the list, delete success, start, completion and failure callbacks.
 */
package com.david.quanjingke.ui.main.home.footprint.page;

import com.david.quanjingke.model.HomeListModel;

import java.util.List;

public interface FootprintPageContract {

    interface Presenter {
        void loadData();

        void loadDelete(String ids);

        void detachView();
    }

    interface View {
        void getList(List<HomeListModel> list);

        void getDeleteSuccess();

        void getStart();

        void getComplete();

        void getDataFail(int code, String msg);
    }
}
