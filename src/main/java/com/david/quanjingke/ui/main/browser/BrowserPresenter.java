/*
 * Sends the browser screen's collect-status, footprint, collect and share requests through
 * apiQjkService and reports the results to the view. Each public method builds one call from the
 * user's token, a fixed "1" argument and an endpoint path. It registers that call with
 * addSubscription together with a BaseObserver whose callbacks forward to mView: getStart on
 * start, getComplete when done, and getDataFail when the server code is non-zero or the request
 * fails. detachView runs the base class's onUnsubscribe and then drops the view. After that, the
 * presenter has no view to report to.
 */
package com.david.quanjingke.ui.main.browser;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.model.IsCollectModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BrowserPresenter extends BasePresenter implements BrowserContract.Presenter {
    /**
     * Target of every observer callback. It is set at construction and nulled by detachView, and
     * every callback below dereferences it without a check.
     */
    private BrowserContract.View mView;

    @Inject//标识这个构造函数需要dagger2管理，这样在dagger2生成的对应的component中才能创建该类
    public BrowserPresenter(BrowserContract.View view) {
        super();
        mView = view;
    }

    @Override
    public void getIsCollect(String id) {
        // Asks whether the item with this id is collected. On success, getCollectStatus receives
        // "1".equals(is_collect): "1" gives true, while "0" or null gives false. Putting the
        // literal first keeps a null is_collect from throwing.
        addSubscription(apiQjkService.postIsCollectScenic(UserManager.getInstance().getToken(), "1", "api/user/is-yunyou-favorite", id), new BaseObserver<BaseModel<IsCollectModel>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<IsCollectModel> model) {
                // A code of 0 whose data fails CheckNull.checkModel also goes to onFailure, so the
                // view gets getDataFail with code 0 and the server's msg.
                if (model.code == 0 && CheckNull.checkModel(model.data)) {
                    mView.getCollectStatus("1".equals(model.data.is_collect));
                } else {
                    // Calls this observer's own onFailure, so server-side errors and transport
                    // failures reach the view through the same getDataFail path.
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
    public void getFootScenicProt(HomeListModel model) {
        // Copies the scenic item's fields into a string map for the footprint call. HashMap
        // accepts null values, so an unset field is passed as null instead of failing here.
        Map<String, String> map = new HashMap<>();
        map.put("id", model.id);
        map.put("cid", model.cid);
        map.put("jingName", model.jingName);
        map.put("jingthumb", model.jingthumb);
        map.put("description", model.description);
        map.put("viewcount", model.viewcount);
        map.put("membertype", model.membertype);
        map.put("panourl", model.panourl);
        map.put("panotype", model.panotype);
        map.put("city", model.city);
        map.put("province", model.province);
        // Records a footprint. A successful result tells the view nothing beyond getStart and
        // getComplete.
        addSubscription(apiQjkService.postFootScenicProt(UserManager.getInstance().getToken(), "1", "api/passport/yunyou-footprint", map), new BaseObserver<BaseModel<Object>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<Object> model) {
                // Only a non-zero code reaches the view, as getDataFail; code 0 is silently
                // accepted.
                if (model.code != 0) {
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
    public void getCareCollect(String id, final boolean type) {
        // type is inverted for the request: true sends "0" and false sends "1". The same type is
        // echoed back to getCollectSuccess so the view knows which action succeeded. It is final
        // because the anonymous observer reads it.
        addSubscription(apiQjkService.postCareCollect(UserManager.getInstance().getToken(), "1", "api/user/care-favorite", id, type ? "0" : "1"), new BaseObserver<BaseModel<Object>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<Object> model) {
                if (model.code == 0) {
                    mView.getCollectSuccess(type);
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
    public void getScenicProtCollect(HomeListModel model, final boolean type) {
        // Builds the same eleven-field map as getFootScenicProt, so the two stay in step if a
        // field changes. Unlike getCareCollect, type is not sent here; it is only echoed to
        // getCollectSuccess.
        Map<String, String> map = new HashMap<>();
        map.put("id", model.id);
        map.put("cid", model.cid);
        map.put("jingName", model.jingName);
        map.put("jingthumb", model.jingthumb);
        map.put("description", model.description);
        map.put("viewcount", model.viewcount);
        map.put("membertype", model.membertype);
        map.put("panourl", model.panourl);
        map.put("panotype", model.panotype);
        map.put("city", model.city);
        map.put("province", model.province);
        addSubscription(apiQjkService.postScenicProtCollect(UserManager.getInstance().getToken(), "1", "api/passport/yunyou-favorite", map), new BaseObserver<BaseModel<Object>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<Object> model) {
                if (model.code == 0) {
                    mView.getCollectSuccess(type);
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
    public void getShare(String id) {
        // The argument order differs from the other calls: "1" and the path come before the token,
        // following postShareSuccess's parameter order.
        addSubscription(apiQjkService.postShareSuccess("1", "api/passport/share", UserManager.getInstance().getToken(), id), new BaseObserver<BaseModel<Object>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<Object> model) {
                if (model.code == 0) {
                    mView.getShareSuccess();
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
        // Pending subscriptions are handed to the base class's onUnsubscribe before mView is
        // cleared. Call this when the screen goes away.
        onUnsubscribe();
        mView = null;
    }
}
