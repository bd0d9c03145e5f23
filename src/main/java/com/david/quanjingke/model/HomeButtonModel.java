/*
 * Pairs a string name with an int image value; the int defaults to 0.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class HomeButtonModel extends BaseObservable implements Serializable {
    public String name;
    public int image;
}
