/*
 * Content provider that serves no data. Its only job is to store the context it gets in onCreate
 * in the static soft reference mApp. Every query and write method returns null or 0.
 */
package com.david.quanjingke.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.ref.SoftReference;

/**
 * Keeps a reference to the application context; provides no data.
 */
public class ApplicationProvider extends ContentProvider {

    /**
     * This is package-visible and static. A SoftReference may be cleared by the garbage collector,
     * so a reader must allow get() to return null.
     */
    static SoftReference<Context> mApp;

    @Override
    public boolean onCreate() {

        // ContentProvider.onCreate runs at process start, before Application.onCreate, so the
        // context is stored early.
        mApp = new SoftReference<>(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection,
                      String[] selectionArgs) {
        return 0;
    }
}
