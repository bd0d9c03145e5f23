/*
 * Record of seven strings and an int errcode, which stays 0 when never assigned; expires_in is
 * kept as a string.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class WeChatModel extends BaseObservable implements Serializable {
    public String access_token;
    public String expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
    public int errcode;
    public String errmsg;

}
