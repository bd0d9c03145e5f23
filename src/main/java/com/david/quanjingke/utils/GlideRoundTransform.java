/*
 * Glide transformation whose cache identity is the corner radius in pixels. equals, hashCode and
 * the disk-cache key all depend only on ID and radius, so instances with the same pixel radius
 * share cached results.
 */
package com.david.quanjingke.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation that centre-crops the image to the target size and rounds its corners; the
 * radius is given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.david.quanjingke.utils.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // dp is converted once, here, so the same dp value gives different pixel radii, and
        // different cache keys, on screens of different density.
        radius = Tools.dip2px(context, dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first so the rounded corners sit on the edges of the final output bitmap.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, bitmap, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && radius == ((GlideRoundTransform) o).radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key must change whenever radius changes, in step with equals, or Glide would return
        // a bitmap cached with another radius.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
