/*
 * Fetches integral rule entries through apiQjkService and forwards them to the view. The request
 * goes through addSubscription with an observer that maps start, success, failure and completion
 * onto the view's four callbacks. detachView calls onUnsubscribe and then clears the view
 * reference.
 */
package com.david.quanjingke.ui.main.mine.integral.rule;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.SignModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;

import java.util.List;

import javax.inject.Inject;

public class IntegralRulePresenter extends BasePresenter implements IntegralRuleContract.Presenter {

    private IntegralRuleContract.View mView;

    private int p = 1;

    @Inject
    public IntegralRulePresenter(IntegralRuleContract.View view) {
        mView = view;
    }

    @Override
    public void loadData() {
        // Posts to the integral mall explain path with the current user's token; the other
        // arguments are fixed literals.
        addSubscription(apiQjkService.postSignList("1", "api/integralmall/integralmall/explain", UserManager.getInstance().getToken(), ""), new BaseObserver<BaseModel<SignModel>>() {


            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<SignModel> model) {
                // getInfo is reached only when code is 0 and data, setting and the rule list each
                // pass the CheckNull checks. With code 0 but a failing setting or list, neither
                // getInfo nor onFailure is called, so the view only gets getComplete.
                if(model.code == 0 && CheckNull.checkModel(model.data)){
                    SignModel.SettingBean settingBean = model.data.setting;
                    if(CheckNull.checkModel(settingBean)){
                        List<SignModel.SettingBean.IntegralShuomingBean> list = settingBean.integral_shuoming;
                        if(CheckNull.checkList(list)){
                            mView.getInfo(list);
                        }
                    }
                }else{
                    // A non-zero code, or data that fails the check, is reported through onFailure
                    // with the server's code and message.
                    onFailure(model.code, model.msg);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mView.getDataFail(errorCode, msg);
            }

            @Override
            public void onComplete() {
                mView.getComplete();
            }
        });
    }

    @Override
    public void detachView() {
        onUnsubscribe();
        // The view reference is cleared only after onUnsubscribe has run.
        mView = null;
    }
}
