package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the page of a feature (camera, gallery, storage and the media categories of
 * {@link MediaPickerFragment}); its callers name the feature's type.
 */
public class FeatureLauncher {

    public static void start(Context context, int type) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, FeatureActivity.class));
    }
}
