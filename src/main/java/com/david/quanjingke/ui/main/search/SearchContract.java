/*
 * Pairs the search view's start, complete and failure callbacks with the presenter's load and
 * detach calls.
 */
package com.david.quanjingke.ui.main.search;

public interface SearchContract {

    interface View {

        void getStart();

        void getComplete();

        void getDataFail(int code, String msg);
    }

    interface Presenter {

        void loadData(String str);

        void detachView();
    }
}
