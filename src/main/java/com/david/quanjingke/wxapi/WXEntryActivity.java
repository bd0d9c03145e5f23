package com.david.quanjingke.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.david.quanjingke.event.WeChatAccreditEvent;
import com.david.quanjingke.event.WeChatShareSuccessEvent;
import com.david.quanjingke.global.AppApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调：WeChat hands its replies to this screen; an authorisation code or a finished share
 * is passed on to the waiting screens through EventBus, then this screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent hands the WeChat reply carried by the launching intent to onReq or onResp
        // of this handler.
        AppApplication.getIWXAPI().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest reply instead of the one that started the
        // screen.
        setIntent(intent);
        AppApplication.getIWXAPI().handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * Only successful replies are posted; a cancelled or denied one just closes this screen.
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // code is the authorisation code carried by WeChat's login reply.
                EventBus.getDefault().post(new WeChatAccreditEvent(((SendAuth.Resp) resp).code));
            }
        } else if (resp instanceof SendMessageToWX.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new WeChatShareSuccessEvent());
            }
        }
        // Runs for every reply, whether or not an event was posted.
        finish();
    }
}
