/*
 * Fetches and deletes care footprint entries for the signed-in user through apiQjkService and
 * forwards each outcome to the view. Both requests go through addSubscription with the user's
 * token, a fixed "1" and an endpoint path. Each follows the same callback order: start, then
 * success or failure, then complete. detachView unsubscribes and drops the view reference.
 */
package com.david.quanjingke.ui.main.home.footprint.care;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.CareFavoritesModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CareFootprintPresenter extends BasePresenter implements CareFootprintContract.Presenter {
    private CareFootprintContract.View mView;

    @Inject
    public CareFootprintPresenter(CareFootprintContract.View view) {
        mView = view;
    }

    @Override
    public void loadData() {
        addSubscription(apiQjkService.postCareFootprin(UserManager.getInstance().getToken(), "1", "api/user/care-footprint-list"),
                new BaseObserver<BaseModel<CareFavoritesModel>>() {
                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<CareFavoritesModel> model) {
                        // A reply counts as success only when code is 0 and the data passes
                        // CheckNull.checkModel. Any other reply is routed into onFailure, so the
                        // view sees a single error path.
                        if(model.code==0&&CheckNull.checkModel(model.data)){
                            mView.getList(model.data.list);
                        }else {
                            onFailure(model.code,model.msg);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mView.getDataFail(code,msg);
                    }

                    @Override
                    public void onComplete() {
                        mView.getComplete();
                    }
                });
    }

    @Override
    public void loadDelete(String ids) {
        Map<String,String> map=new HashMap<>();
        // The server receives all selected ids as one comma-separated string, as joined by the
        // fragment's loadDelete.
        map.put("ids",ids);
        addSubscription(apiQjkService.postDeleteFootprin(UserManager.getInstance().getToken(), "1", "api/user/care-footprint-del",map),
                new BaseObserver<BaseModel<Object>>() {
                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<Object> model) {
                        // Only code 0 counts as a successful delete; the view then reloads the
                        // list itself.
                        if(model.code==0){
                            mView.getDeleteSuccess();
                        }else {
                            onFailure(model.code,model.msg);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mView.getDataFail(code,msg);
                    }

                    @Override
                    public void onComplete() {
                        mView.getComplete();
                    }
                });
    }

    @Override
    public void detachView() {
        // Pending requests are unsubscribed before the view reference is dropped.
        onUnsubscribe();
        mView = null;
    }
}
