/*
 * Opens an image-editing screen built on ImageEditActivity2 for one image path, supplies its own
 * background and preview resource ids, and starts DetailActivity3 when the edit flow is left.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

import app.ads.ListResIds;
import app.ads.StringDecryptor5;

public class ExtraActivity extends ImageEditActivity2 {
    public static void start(Context context, String imagePath) {
        // A null context makes start return without launching anything.
        if (context == null) return;


        Intent intent = new Intent(context, ExtraActivity.class);
        intent.putExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), imagePath);
        context.startActivity(intent);
    }

    @Override
    public int getBackgroundRes() {
        return ListResIds.Res.background;
    }

    @Override
    public int getPreviewImageRes() {
        return ListResIds.Res.previewImage;
    }

    @Override
    public void leaveFlow() {
        DetailActivity3.start(this);
    }
}
