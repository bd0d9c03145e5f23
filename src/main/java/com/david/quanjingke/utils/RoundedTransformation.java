/*
 * Rounds the corners of a Glide-loaded bitmap, leaving a transparent margin around the image.
 * Glide calls transform with the decoded source and a bitmap pool. The source is drawn into a
 * same-sized pooled bitmap through a shader, and the drawn shape decides which pixels remain.
 * equals, hashCode and updateDiskCacheKey are all built from radius, margin and cornerType, so
 * Glide's memory and disk caches keep results from different settings apart.
 */
package com.david.quanjingke.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of the image (radius in px), drawn inside a margin
 * (px) that is left transparent. CornerType.TOP rounds only the two top corners.
 */
public class RoundedTransformation extends BitmapTransformation {

    /**
     * Prefix shared by hashCode and the disk cache key, so these keys differ from those of other
     * transformations.
     */
    private static final String ID = "com.david.quanjingke.utils.RoundedTransformation";

    public enum CornerType {
        ALL, TOP
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedTransformation(int radius, int margin) {
        this(radius, margin, CornerType.ALL);
    }

    public RoundedTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size, not outWidth/outHeight; ARGB_8888 gives the corners
        // and margin an alpha channel.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marks the bitmap as having alpha, so the pixels outside the drawn shape stay transparent
        // when it is displayed.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With this shader each drawn point shows the source pixel at the same coordinates, so the
        // margin crops the image's edges rather than shrinking it.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float right = width - margin;
        float bottom = height - margin;
        if (cornerType == CornerType.TOP) {
            // The rounded rect is only 2*radius tall, and the plain rect from margin+radius down
            // covers its lower corners. For example, radius 10 and margin 4 give a round rect over
            // y 4..24 and a rect from 14 to the bottom, so the overlap squares off the lower
            // corners.
            canvas.drawRoundRect(new RectF(margin, margin, right, margin + radius * 2), radius, radius, paint);
            canvas.drawRect(new RectF(margin, margin + radius, right, bottom), paint);
        } else {
            canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
        }
        canvas.setBitmap(null);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedTransformation) {
            RoundedTransformation other = (RoundedTransformation) o;
            return radius == other.radius && margin == other.margin && cornerType == other.cornerType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 10000 + margin * 1000 + cornerType.ordinal() * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Glide's disk cache keys stored results by this digest, so it must reflect every field
        // that equals compares; the text is ID, radius, margin and the enum's name in sequence.
        messageDigest.update((ID + radius + margin + cornerType).getBytes(CHARSET));
    }
}
