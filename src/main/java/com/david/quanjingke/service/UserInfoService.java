/*
 * IntentService that refreshes the stored user profile. When a user is logged in, it posts a
 * user-info request with the saved token and, on code 0 with data that passes
 * CheckNull.checkModel, hands that data to UserManager.refreshUser. Its dependencies are injected
 * in onCreate from the common component. The request runs on the IO scheduler, results arrive on
 * the UI scheduler, and the subscription is added to the injected CompositeDisposable.
 */
package com.david.quanjingke.service;

import android.app.IntentService;
import android.content.Intent;

import com.david.quanjingke.di.ForQjkApp;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.network.ApiService;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;
import com.david.quanjingke.utils.LogUtil;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Named;

public class UserInfoService extends IntentService {

    @ForQjkApp
    @Inject
    public ApiService api;
    @Inject
    CompositeDisposable mCompositeDisposable;
    @Inject
    @Named("UI")
    public Scheduler mUIScheduler;
    @Inject
    @Named("IO")
    public Scheduler mIOScheduler;

    public UserInfoService() {
        super("UserInfoService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d("david", "UserInfoService => onCreate");
        // Injection must happen here, before onHandleIntent runs, or api and the schedulers would
        // still be null when the request is built.
        AppApplication.getCommonComponent().inject(this);
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        // With no logged-in user no request is made.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        // onHandleIntent runs on the service's worker thread. The call only subscribes and does
        // not wait for the response, which is handled later on the UI scheduler.
        mCompositeDisposable.add(api.postUserinfo("1", "api/user/index",
                UserManager.getInstance().getToken())
                .subscribeOn(mIOScheduler)
                .observeOn(mUIScheduler)
                .subscribeWith(new BaseObserver<BaseModel<UserModel>>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    public void onSuccess(BaseModel<UserModel> model) {
                        // Both checks must pass. Otherwise the response is routed to onFailure,
                        // which is empty, so failed responses leave the stored user unchanged.
                        if (model.code == 0 && CheckNull.checkModel(model.data)) {
                            UserManager.getInstance().refreshUser(model.data);
                        } else {
                            onFailure(model.code, model.msg);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any foreground notification this service may have posted.
        stopForeground(true);
        LogUtil.d("david", "UserInfoService => onDestroy");
    }
}
