/*
 * Loads the home list for the view. loadData posts one fixed parameter through apiService and
 * forwards the result to the view callbacks. detachView stops the subscriptions and drops the
 * view.
 */
package com.david.quanjingke.ui.main.home.more;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomeListPresenter extends BasePresenter implements HomeListContract.Presenter {
    private HomeListContract.View mView;

    @Inject
    public HomeListPresenter(HomeListContract.View view) {
        this.mView = view;
    }

    @Override
    public void loadData() {
        Map<String, String> param = new HashMap<>();
        param.put("laiyuan", "qjkapp");
        addSubscription(apiService.postHomeList(param), new BaseObserver<BaseModel<List<HomeListModel>>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<List<HomeListModel>> model) {
                // A response counts only when success is true and the data passes
                // CheckNull.checkList. Otherwise the server's code and message go to onFailure,
                // the same path as other reported failures.
                if (model.success && CheckNull.checkList(model.data)) {
                    mView.getList(model.data);
                } else {
                    onFailure(model.code, model.msg);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                mView.getDataFail(code, message);
            }

            @Override
            public void onComplete() {
                mView.getComplete();
            }
        });
    }

    @Override
    public void detachView() {
        // Subscriptions are dropped before the view is cleared, and mView is set to null so the
        // presenter no longer refers to the destroyed activity.
        onUnsubscribe();
        mView = null;
    }
}
