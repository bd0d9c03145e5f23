/*
 * Pairs the favorites page presenter and view: the presenter starts list loads and deletes, and it
 * reports the results back through the view callbacks.
 */
package com.david.quanjingke.ui.main.home.favorites.page;

import com.david.quanjingke.model.HomeListModel;

import java.util.List;

public interface FavoritesPageContract {

    interface Presenter {
        void loadData();

        void loadDelete(String ids);

        void detachView();
    }

    interface View {
        void getList(List<HomeListModel> list);

        void getDeleteSuccess();

        void getDataFail(int code, String msg);

        void getComplete();

        void getStart();
    }
}
