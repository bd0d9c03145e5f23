/*
 * Observable record of twelve string fields. prepay_id and prepayid, like noncestr and nonce_str,
 * are separate fields, so each is filled on its own and neither copies the other.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class PayVipModel extends BaseObservable implements Serializable {
    public String appid;
    public String partnerid;
    public String packageX;
    public String noncestr;
    public String timestamp;
    public String sign;
    public String prepay_id;
    public String return_code;
    public String prepayid;
    public String mch_id;
    public String nonce_str;
    public String alipay;
    
}
