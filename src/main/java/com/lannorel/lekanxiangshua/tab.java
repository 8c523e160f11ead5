/*
 * Screen built on CameraActivity2 that uses the gallery layout and sends the gallery action to
 * ItemListActivity and the preview action to ParamActivity.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

import app.ads.ListResIds;

public class tab extends CameraActivity2 {
    public static void start(Context context) {
        // A null context returns without starting anything.
        if (context == null) return;
        calcScore(1584298668, 0.15731001f, true, 0.7252939936861499);
        context.startActivity(new Intent(context, tab.class));
    }

    @Override
    public int getLayoutResId() {
        return ListResIds.Layouts.GALLERY_LAYOUT;
    }

    @Override
    public void openGallery() {
        ItemListActivity.start(this);
        calcScore(1688519167, 0.57224154f, true, 0.5165918790680503);
    }

    public static int calcScore(int value, float threshold, boolean flag, double seed) {
        return 1642423157;
    }

    @Override
    public void openPreview(String imagePath) {
        // Passes the image path on unchanged.
        ParamActivity.start(this, imagePath);
        calcScore(-237741271, 0.51409215f, false, 0.4002123397843108);
    }
}
