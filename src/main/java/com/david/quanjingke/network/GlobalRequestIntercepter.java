/*
 * OkHttp interceptor that every request passes through. When the device has no network it throws a
 * ConnectException, so nothing is sent and BaseObserver reports code -1. Otherwise it rebuilds
 * POST and GET requests with an added Content-Type header and passes requests with any other
 * method on unchanged.
 */
package com.david.quanjingke.network;

import android.util.Base64;

import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.provider.ContextProvider;
import com.david.quanjingke.utils.LogUtil;
import com.david.quanjingke.utils.Tools;

import java.io.IOException;
import java.net.ConnectException;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GlobalRequestIntercepter implements Interceptor {

    @Inject
    public GlobalRequestIntercepter() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!Tools.isNetworkConnected(ContextProvider.get().getContext())) {
            throw new ConnectException("网络连接异常");
        }
        Request oldRequest = chain.request();
        Request.Builder builder = oldRequest.newBuilder();
        // addHeader appends rather than replaces. The builder is only used in the POST and GET
        // branches, so requests with other methods never get this header.
        builder.addHeader("Content-Type", "multipart/form-data");
        if (UserManager.getInstance().isLogin()) {
            LogUtil.d("david", "token: <hidden>");
        }
        // Requests other than GET and POST are passed on unchanged
        Request newRequest = oldRequest;
        switch (oldRequest.method()) {
            case "POST":
                // The URL and body are copied unchanged, so a rebuilt POST differs from the
                // original only by the added header.
                HttpUrl.Builder urlBuilder = oldRequest.url().newBuilder();
                RequestBody reqBody = oldRequest.body();
                newRequest = builder
                    .url(urlBuilder.build())
                    .post(reqBody)
                    .build();
                break;
            case "GET":
                newRequest = builder.build();
                break;
        }
        return chain.proceed(newRequest);
    }

    /**
     * Carries a server error code and description, which BaseObserver passes straight to
     * onFailure. As a non-static inner class, it can only be created through an interceptor
     * instance.
     */
    class APIErroException extends RuntimeException {

        public int error_Code;
        public String error_Desc;

        public APIErroException(int errCode, String errDesc) {
            error_Code = errCode;
            error_Desc = errDesc;
        }

    }

    private String byte2Base64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

}
