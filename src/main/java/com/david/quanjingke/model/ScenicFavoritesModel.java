/*
 * Wraps one list of HomeListModel records; the list is null until assigned.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class ScenicFavoritesModel extends BaseObservable implements Serializable {
    public List<HomeListModel> list;
}
