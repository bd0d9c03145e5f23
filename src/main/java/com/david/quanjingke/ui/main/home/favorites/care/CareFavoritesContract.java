/*
 * Pairs the calls a care favourites screen makes into its presenter with the callbacks the
 * presenter makes back to report a list, a finished delete, a failure, or the start and end of a
 * request.
 */
package com.david.quanjingke.ui.main.home.favorites.care;

import com.david.quanjingke.model.CareTabModel;

import java.util.List;

public interface CareFavoritesContract {
    interface Presenter {

        void loadData();

        void loadDelete(String ids);


        void detachView();

    }


    interface View {

        void getList(List<CareTabModel> list);

        void getDeleteSuccess();


        void getDataFail(int code, String msg);

        void getStart();

        void getComplete();

    }
}
