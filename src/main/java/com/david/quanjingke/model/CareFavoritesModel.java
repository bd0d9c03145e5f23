/*
 * Wraps a single list of CareTabModel entries; the list is null until assigned.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class CareFavoritesModel extends BaseObservable implements Serializable {
    public List<CareTabModel> list;
}
