/*
 * Defines both sides of the search screen: the presenter takes a keyword and reports start,
 * results, failure and completion back through the View callbacks.
 */
package com.david.quanjingke.ui.main.search.page;

import com.david.quanjingke.model.HomeListModel;

import java.util.List;

public interface SearchContract {
    interface View {
        public void getStart();
        public void getList(List<HomeListModel> list);
        public void getDataFail(int code,String msg);
        public void getComplete();
    }

    interface Presenter {
        public void loadData(String keyword);
        public void detachView();
    }

}
