/*
 * Holds title, content and url strings, plus two image forms: a string image and an in-memory
 * Drawable.
 */
package com.david.quanjingke.model;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class ShareModel extends BaseObservable implements Serializable {
    public String title;
    public String content;
    public String url;
    public String image;
    public Drawable drawable;
}
