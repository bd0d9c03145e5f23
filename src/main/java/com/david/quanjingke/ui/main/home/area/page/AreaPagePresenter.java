/*
 * Loads the item list for one area id and reports back to AreaPageContract.View. loadData calls
 * apiService.postAreaList with the id and a fixed parameter map. It subscribes with
 * addSubscription, and the BaseObserver's callbacks map onto getStart, getList, getDataFail and
 * getComplete. detachView calls onUnsubscribe and then clears the view.
 */
package com.david.quanjingke.ui.main.home.area.page;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.network.BaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AreaPagePresenter extends BasePresenter implements AreaPageContract.Presenter {
    private AreaPageContract.View mView;

    @Inject
    public AreaPagePresenter(AreaPageContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadData(String area_id) {
        // A new map is built on each call. The single fixed key and value are passed with every
        // request as they stand.
        Map<String, String> params = new HashMap<>();
        params.put("laiyuan", "qjkapp");
        // This uses apiService, whereas AreaPresenter uses apiQjkService.
        addSubscription(apiService.postAreaList(area_id, params), new BaseObserver<BaseModel<List<HomeListModel>>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<List<HomeListModel>> model) {
                // Success here is judged by the success flag, not by code; an empty list replaces
                // the shown one too.
                if (model.success && model.data != null) {
                    mView.getList(model.data);
                } else {
                    // A rejected response takes the same getDataFail path as the observer's own
                    // onFailure.
                    onFailure(model.code, model.msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {mView.getDataFail(code, msg);
            }

            @Override
            public void onComplete() {
                mView.getComplete();
            }
        });
    }

    @Override
    public void detachView() {
        // onUnsubscribe comes before the view reference is cleared.
        onUnsubscribe();
        mView = null;
    }
}
