/*
 * Record of nine public string fields. read_count, addtime and is_collect are strings too, so any
 * numeric or flag use needs parsing.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class CareTabModel extends BaseObservable implements Serializable {
    public String id;
    public String title;
    public String content;
    public String cover_pic;
    public String read_count;
    public String addtime;
    public String type;
    public String layout;
    public String is_collect;
}
