/*
 * Drives the VIP join screen: each load method posts one request through apiQjkService with the
 * stored user token and reports the outcome to the view held in mView. Every request is registered
 * with addSubscription and paired with a BaseObserver whose onStart, onFailure and onComplete map
 * to getStart, getDataFail and getComplete on the view, while onSuccess picks the view call for
 * that request. A reply counts as good only when its code is 0 and, for most requests, its data
 * passes a CheckNull check; otherwise onSuccess hands the server code and msg to onFailure.
 * detachView ends the pairing.
 */
package com.david.quanjingke.ui.main.home.vip.join;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.JoinVipModel;
import com.david.quanjingke.model.PayVipModel;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;
import com.david.quanjingke.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class JoinVipPresenter extends BasePresenter implements JoinVipContract.Presenter {
    private JoinVipContract.View mView;

    @Inject
    public JoinVipPresenter(JoinVipContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadUser() {
        addSubscription(
                apiQjkService.postUserinfo("1", "api/user/index", UserManager.getInstance().getToken()),
                new BaseObserver<BaseModel<UserModel>>() {
                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<UserModel> model) {
                        if (model.code == 0 && CheckNull.checkModel(model.data)) {
                            // The user is stored in UserManager before getInfo is called, so the
                            // view, which gets nothing through getInfo itself, can read the
                            // refreshed user from there.
                            UserManager.getInstance().refreshUser(model.data);
                            mView.getInfo();
                        } else onFailure(model.code, model.msg);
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
    public void loadData() {
        addSubscription(
                apiQjkService.postVip(UserManager.getInstance().getToken(), "api/user/vip-buy", "1"),
                new BaseObserver<BaseModel<List<JoinVipModel>>>() {
                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<List<JoinVipModel>> model) {
                        // A list rejected by CheckNull.checkList is reported as a failure even
                        // when code is 0, so the view then gets getDataFail(0, msg) rather than
                        // getList.
                        if (model.code == 0 && CheckNull.checkList(model.data)) mView.getList(model.data);
                        else onFailure(model.code, model.msg);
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
    public void loadPay(String id, String type, String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        // mobile is put in the body only when StringUtils.isNotEmpty accepts it; otherwise the key
        // is absent, while id and type are always sent.
        if (StringUtils.isNotEmpty(mobile)) map.put("mobile", mobile);
        addSubscription(
                apiQjkService.postPay(UserManager.getInstance().getToken(), "api/user/vip-pay", "1", map),
                new BaseObserver<BaseModel<PayVipModel>>() {
                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<PayVipModel> model) {
                        // type picks the handling of a code 0 reply: "1" passes the whole
                        // PayVipModel to getWeChatPay, "2" passes only its alipay field to
                        // getAliPay, and "3" needs no data and calls getPaySuccess. Any other
                        // type, or a model rejected by CheckNull for "1" or "2", ends in onFailure
                        // with code 0. Code 10 goes to getNotRegister instead of getDataFail.
                        // Example: loadPay("7", "2", null) sends {id=7, type=2}, and a code 0
                        // reply with data leads to getAliPay(model.data.alipay).
                        if (model.code == 0) {
                            if ("1".equals(type) && CheckNull.checkModel(model.data)) mView.getWeChatPay(model.data);
                            else if ("2".equals(type) && CheckNull.checkModel(model.data)) mView.getAliPay(model.data.alipay);
                            else if ("3".equals(type)) mView.getPaySuccess();
                            else onFailure(model.code, model.msg);
                        } else if (model.code == 10) mView.getNotRegister();
                        else onFailure(model.code, model.msg);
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
    public void loadShare() {
        addSubscription(
                apiQjkService.postShareSuccess("1", "api/passport/share", UserManager.getInstance().getToken(), "4"),
                new BaseObserver<BaseModel<Object>>() {
                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<Object> model) {
                        if (model.code == 0) mView.getShareSuccess();
                        else onFailure(model.code, model.msg);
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
        // Subscriptions are released through the base class first, then the view reference is
        // dropped so this presenter no longer holds the view.
        onUnsubscribe();
        mView = null;
    }
}
