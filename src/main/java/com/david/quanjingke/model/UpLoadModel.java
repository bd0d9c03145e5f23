/*
 * Describes an item by four strings: type, extension, size and url. size is text, not a number.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class UpLoadModel extends BaseObservable implements Serializable {
    public String type;
    public String extension;
    public String size;
    public String url;
}
