/*
 * Activity built on ImageEditActivity2 that supplies its own layout and returns 0 for the
 * background and preview image resources. start launches it with a URL as an intent extra, and
 * leaving the flow opens FlowActivity.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

import app.ads.ListResIds;
import app.ads.StringDecryptor5;

public class ParamActivity extends ImageEditActivity2 {
    public static int computeFlag(boolean compressed, float density, int fps, int offset) {
        return 1040828256;
    }

    public static void start(Context context, String url) {
        // With a null context it returns without launching anything.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ParamActivity.class);
        intent.putExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), url);
        computeFlag(false, 0.32216895F, 1959015623, -848077060);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return ListResIds.Layouts.PARAM_LAYOUT;
    }

    @Override
    public int getBackgroundRes() {
        return 0;
    }

    @Override
    public int getPreviewImageRes() {
        return 0;
    }

    @Override
    public void leaveFlow() {
        // Opens FlowActivity from this activity; this activity is not finished here.
        FlowActivity.start(this);
        computeFlag(false, 0.84571517F, 335539562, 1188261223);
    }
}
