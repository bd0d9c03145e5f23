/*
 * Loads and deletes the user's footprint entries through apiQjkService and reports each outcome to
 * the view. Both requests send the current user token and go through addSubscription with a
 * BaseObserver that forwards onStart, onSuccess, onFailure and onComplete to the view. A response
 * counts as success only when its code is 0; any other code goes to onFailure with the server's
 * msg. detachView clears the subscriptions and the view reference.
 */
package com.david.quanjingke.ui.main.home.footprint.page;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FootprintPagePresenter extends BasePresenter implements FootprintPageContract.Presenter {
    private FootprintPageContract.View mView;

    @Inject
    public FootprintPagePresenter(FootprintPageContract.View view) {
        mView = view;
    }

    ///获取足迹列表
    @Override
    public void loadData() {
        addSubscription(apiQjkService.postScenicFootprin(
                UserManager.getInstance().getToken(),
                "1",
                "api/user/yunyou-footprint-list"), new BaseObserver<BaseModel<List<HomeListModel>>>() {

            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<List<HomeListModel>> response) {
                // A data list that CheckNull rejects is replaced with an empty list, so the view
                // gets an empty list instead of null and shows its empty state.
                if (response.code == 0) {
                    if (!CheckNull.checkList(response.data)) {
                        response.data = new ArrayList<>();
                    }
                    mView.getList(response.data);
                } else {
                    // This calls the observer's own onFailure, so a nonzero server code reaches
                    // getDataFail by the same path as other failures.
                    onFailure(response.code, response.msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mView.getDataFail(code, msg);
            }

            @Override
            public void onComplete() {
                mView.getComplete();
            }
        });
    }

    ///删除足迹
    @Override
    public void loadDelete(String deleteIds) {
        Map<String, String> params = new HashMap<>();
        // The ids arrive already comma-joined from the fragment, for example "3,7", and are sent
        // as a single ids parameter.
        params.put("ids", deleteIds);

        addSubscription(apiQjkService.postDeleteFootprin(
                UserManager.getInstance().getToken(),
                "1",
                "api/user/yunyou-footprint-del", params), new BaseObserver<BaseModel<Object>>() {

            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<Object> response) {
                if (response.code == 0) {
                    // The view handles this by clearing its selection and calling loadData, so
                    // each successful delete is followed by a fresh list request.
                    mView.getDeleteSuccess();
                } else {
                    onFailure(response.code, response.msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mView.getDataFail(code, msg);
            }

            @Override
            public void onComplete() {
                mView.getComplete();
            }
        });
    }

    @Override
    public void detachView() {
        // Subscriptions are cleared before mView is set to null. The fragment calls this from
        // onDestroy before its own teardown.
        onUnsubscribe();
        mView = null;
    }
}
