/*
 * Serializable, observable record of eleven string fields, listed by ScenicFavoritesModel.
 * Assigning a field directly raises no data-binding notification, since no notify call is made.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class HomeListModel extends BaseObservable implements Serializable {
    public String city;
    public String jingName;
    public String jingthumb;
    public String description;
    public String panourl;
    public String panotype;
    public String cid;
    public String membertype;
    public String viewcount;
    public String province;
    public String id;
}
