/*
 * Pairs the two sides of the list screen: the presenter loads data and detaches, and the view
 * receives start, list, failure and completion callbacks from it.
 */
package com.david.quanjingke.ui.main.home.more;

import com.david.quanjingke.model.HomeListModel;

import java.util.List;

public interface HomeListContract {
    interface Presenter{
        void loadData();
        void detachView();
    }
    interface View {
        void getStart();
        void getList(List<HomeListModel> list);
        void getDataFail(int code, String message);
        void getComplete();
    }
}
