/*
 * Fetches and deletes the user's favorites through apiQjkService, sending the current token with
 * each request, and passes the outcomes to the view. A response counts as success only when its
 * code is 0; any other code ends in getDataFail with that code and message. Each request calls
 * getStart when it starts and getComplete when it completes. detachView unsubscribes and drops the
 * view.
 */
package com.david.quanjingke.ui.main.home.favorites.page;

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

public class FavoritesPagePresenter extends BasePresenter implements FavoritesPageContract.Presenter {
    private FavoritesPageContract.View mView;

    @Inject
    public FavoritesPagePresenter(FavoritesPageContract.View view) {
        this.mView = view;
    }

    @Override
    public void loadData() {
        addSubscription(apiQjkService.postScenicFavorites(UserManager.getInstance().getToken(), "1", "api/user/yunyou-favorite-list"),
                new BaseObserver<BaseModel<List<HomeListModel>>>() {
                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<List<HomeListModel>> model) {
                        // A code-0 response whose data is null or rejected is passed on as an
                        // empty list. For example, code 0 with data null reaches getList as [],
                        // and the page then shows its empty layout.
                        if (model.code == 0) {
                            if (!CheckNull.checkList(model.data)) {
                                model.data = new ArrayList<>();
                            }
                            mView.getList(model.data);
                        } else {
                            onFailure(model.code, model.msg);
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
    public void loadDelete(String ids) {
        // The ids arrive as one comma-joined string and go into the body under the key ids.
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);
        addSubscription(apiQjkService.postDeleteScenicFavorites(UserManager.getInstance().getToken(), "1", "api/user/yunyou-favorite-del", map),
                new BaseObserver<BaseModel<Object>>() {
                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<Object> model) {
                        // Only code 0 reports success; after that the view reloads the list
                        // itself.
                        if (model.code == 0) {
                            mView.getDeleteSuccess();
                        } else {
                            onFailure(model.code, model.msg);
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
        this.onUnsubscribe();
        // The view reference is cleared after unsubscribing, so the presenter no longer holds on
        // to the fragment.
        this.mView = null;
    }


}
