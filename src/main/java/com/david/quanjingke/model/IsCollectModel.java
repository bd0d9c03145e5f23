/*
 * Carries a single is_collect value, kept as a string rather than a boolean.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class IsCollectModel extends BaseObservable implements Serializable {
    public String is_collect;

}
