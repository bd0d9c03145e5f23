/*
 * Observable record of six strings. money, old_money and integral are text too, so any arithmetic
 * on them needs parsing first.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class JoinVipModel extends BaseObservable implements Serializable {
    public String name;
    public String id;
    public String money;
    public String old_money;
    public String apple_pay_id;
    public String integral;

}
