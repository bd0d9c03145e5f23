/*
 * Observable, Serializable holder of three public string fields: id, name and pro_remark.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class AreaTitleModel extends BaseObservable implements Serializable {
    public String id;
    public String name;
    public String pro_remark;
}
