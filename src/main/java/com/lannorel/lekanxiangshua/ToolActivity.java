/*
 * Reuses the CameraActivity2 screen with its own content layout, sending a preview request for a
 * source to ExtraActivity and a gallery request to PhotoPickActivity.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

import app.ads.ListResIds;

public class ToolActivity extends CameraActivity2 {

    public static void start(Context context) {
        // A null context is ignored quietly instead of failing when the intent is built.
        if (context == null) return;
        Intent starter = new Intent(context, ToolActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void openPreview(String source) {
        ExtraActivity.start(this, source);
    }

    @Override
    public void openGallery() {
        PhotoPickActivity.start(this);
    }

    @Override
    public int getContentLayoutId() {
        return ListResIds.LayoutIds.activity_tool;
    }
}
