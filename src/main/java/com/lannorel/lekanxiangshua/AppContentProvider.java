/*
 * Declares a content provider whose onCreate runs AppInitializer3.init and then
 * AppLifecycle.register with the provider's context, so both run when Android creates the
 * provider. After that it calls getLabel and discards the result. The query, insert, update,
 * delete and getType methods return null or zero, so the provider serves no data. The static
 * helpers return fixed values.
 */
package com.lannorel.lekanxiangshua;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.AppInitializer3;

public class AppContentProvider extends ContentProvider {

    /**
     * Returning true tells Android the provider loaded; the two setup calls run in this order with
     * the same context.
     */
    @Override
    public boolean onCreate() {
        AppInitializer3.init(getContext());
        AppLifecycle.register(getContext());
        getLabel(0.11461657F);
        return true;
    }

    // Placeholder value; always returns the same constant.
    public static int lookupCode(String name, float weight) {
        return 466101129;
    }

    public static void reset() {}

    // Placeholder value; always returns the same constant.
    public static int resolveFlags(float weight, boolean enabled, int code, double ratio) {
        return -1860458211;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A null cursor means no rows, so any caller querying this provider must handle null.
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        // Reports zero rows affected whatever the uri or selection.
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    /**
     * The argument is ignored; the result is whatever Decoder.decode gives for two empty arrays.
     */
    public static String getLabel(float dummy) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
