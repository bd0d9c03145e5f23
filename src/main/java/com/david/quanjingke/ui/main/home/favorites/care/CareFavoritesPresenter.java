/*
 * Runs the two network calls of the care favourites screen and reports each result to the view.
 * Both requests send the user's token, a fixed "1" and a path string. Both are registered through
 * addSubscription, so detachView can cancel them. A reply counts as success only when its code is
 * 0. Any other code goes through onFailure with the server's message, so the view sees a single
 * failure path for transport and server errors alike.
 */
package com.david.quanjingke.ui.main.home.favorites.care;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.CareFavoritesModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CareFavoritesPresenter extends BasePresenter implements CareFavoritesContract.Presenter {

    private CareFavoritesContract.View mView;


    @Inject
    public CareFavoritesPresenter(CareFavoritesContract.View view) {
        this.mView = view;
    }

    @Override
    public void loadData() {
        addSubscription(apiQjkService.postCareFavorites(UserManager.getInstance().getToken(),
                "1", "api/user/care-favorite-list"),
                new BaseObserver<BaseModel<CareFavoritesModel>>() {
                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<CareFavoritesModel> model) {
                        // Besides code 0, the payload must pass CheckNull.checkModel. Example: a
                        // reply with code 0 and no data reaches getDataFail with code 0 and the
                        // reply's msg.
                        if (model.code == 0 && CheckNull.checkModel(model.data)) {
                            mView.getList(model.data.list);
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
        Map<String, String> map = new HashMap<>();
        // The ids go in the form field "ids" as one comma-separated string built by the caller.
        map.put("ids", ids);
        addSubscription(apiQjkService.postDeleteScenicFavorites(UserManager.getInstance().getToken(),
                "1", "api/user/care-favorite-del", map),
                new BaseObserver<BaseModel<Object>>() {
                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<Object> model) {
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
        // Cancels the work registered through addSubscription and then releases the view. No calls
        // should be issued after this, because every callback dereferences mView.
        onUnsubscribe();
        mView = null;
    }
}
