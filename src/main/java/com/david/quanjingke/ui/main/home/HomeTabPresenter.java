/*
 * Fetches the home screen's banner and list data through the injected API services and passes each
 * result or error to the held view. Each request is registered through addSubscription from
 * BasePresenter. detachView calls onUnsubscribe and then clears the view reference.
 */
package com.david.quanjingke.ui.main.home;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomeTabPresenter extends BasePresenter implements HomeTabContract.Presenter {

    private HomeTabContract.View mView;

    @Inject
    public HomeTabPresenter(HomeTabContract.View view) {
        this.mView = view;
    }

    @Override
    public void loadBanner() {
        // Banner requests go to apiQjkService with the current user's token. Their onStart and
        // onComplete are empty, so the banner never triggers the view's progress callbacks.
        addSubscription(apiQjkService.postHomeBanner(UserManager.getInstance().getToken(),
                "1", "api/passport/banner"), new BaseObserver<BaseModel<List<HomeListModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<HomeListModel>> homeList) {
                // A banner response counts as success only when code is 0 and CheckNull.checkList
                // accepts the data. Any other response goes to onFailure with the server's own
                // code and message.
                if (homeList.code == 0 && CheckNull.checkList(homeList.data)) {
                    mView.getBanner(homeList.data);
                } else {
                    onFailure(homeList.code, homeList.msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mView.getDataFail(code, msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    @Override
    public void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("laiyuan", "qjkapp");
        // The list request goes to apiService with one fixed source parameter. It drives the
        // view's progress through getStart and getComplete.
        addSubscription(apiService.postHomeList(params), new BaseObserver<BaseModel<List<HomeListModel>>>() {

            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<List<HomeListModel>> homeList) {
                // Unlike the banner, the list is judged by the success flag rather than by code.
                if (homeList.success && CheckNull.checkList(homeList.data)) {
                    mView.getList(homeList.data);
                } else {
                    onFailure(homeList.code, homeList.msg);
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
        // onUnsubscribe runs first, so requests are released before the view reference is dropped.
        onUnsubscribe();
        mView = null;
    }
}
