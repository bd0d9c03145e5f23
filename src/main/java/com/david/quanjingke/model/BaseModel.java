/*
 * Generic envelope with status fields plus two payload slots, data and jsonresult, both typed T;
 * code starts at 0.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class BaseModel<T> extends BaseObservable implements Serializable {
    public int code = 0;
    public String msg;
    public String result;
    public T data;
    public T jsonresult;
    public boolean success;
}
