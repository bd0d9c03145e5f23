/*
 * Observable record of three strings: id, name and img. Assigning a field directly raises no
 * change notification.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class FeaturesModel extends BaseObservable implements Serializable {
    public String id;
    public String name;
    public String img;
}
