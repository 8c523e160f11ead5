package com.lannorel.lekanxiangshua;

import android.content.Context;

/**
 * Opens the page of a feature (camera, gallery, storage and the media categories of
 * {@link MediaPickerFragment}) by its type.
 */
public class FeatureLauncher {

    public static void start(Context context, int type) {
        if (context == null) {
            return;
        }
        context.startActivity(FeatureActivity.intentFor(context, type));
    }
}
