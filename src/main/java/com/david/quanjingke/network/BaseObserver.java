/*
 * Turns the RxJava observer callbacks into two hooks: onSuccess, which gets each non-null item,
 * and onFailure, which gets a code and message chosen by error type. The code is the HTTP status
 * for HttpException, -1 for ConnectException, the server's own code for APIErroException, -2 for
 * JSON or parse errors, and -10 for anything else.
 */
package com.david.quanjingke.network;

import com.david.quanjingke.utils.LogUtil;
import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    @Override
    protected void onStart() {

    }

    @Override
    public void onNext(T value) {
        // A null item is dropped. An exception thrown by onSuccess is only printed, so it never
        // reaches onFailure.
        if (value != null) {
            try {
                onSuccess(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.d("david","onError:"+e.getMessage());
        if (e instanceof HttpException) {
            HttpException exception=(HttpException)e;
            int httpCode=exception.code();
            String msg=exception.getMessage();
            // Only a 504 is given the network message; a 404, for example, keeps the exception's
            // own text.
            if (httpCode==504){
                msg="您的网络不稳定，请稍后重试";
            }
            onFailure(httpCode,msg);

        } else if (e instanceof ConnectException) {
            onFailure(-1,"您的网络不稳定，请稍后重试");
        } else if (e instanceof GlobalRequestIntercepter.APIErroException){
            GlobalRequestIntercepter.APIErroException exception=(GlobalRequestIntercepter.APIErroException)e;
            onFailure(exception.error_Code,exception.error_Desc);
        }else if(e instanceof JsonParseException||e instanceof JSONException||e instanceof ParseException){
            onFailure(-2,"您的网络不稳定，请稍后重试");
        }else {
            onFailure(-10,"您的网络不稳定，请稍后重试");
        }
        
        // RxJava calls only one of onError and onComplete, so it is called here to let
        // end-of-request work run after a failure as well.
        onComplete();
    }

    @Override
    public void onComplete() {

    }

    /**
     * 成功回调
     **/
    public abstract void onSuccess(T response);

    /**
     * 失败回调
     **/

    public abstract void onFailure(int code, String msg);

}
