/*
 * Holds a list of IntegralListModel entries, each carrying content, content_1, addtime and
 * integral as strings; the list is null until set.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class IntegralModel extends BaseObservable implements Serializable {
    public List<IntegralListModel> list;

    public class IntegralListModel {
        public String content;
        public String content_1;
        public String addtime;
        public String integral;
    }
}
