package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

import app.ads.ListResIds;
import core.StringDecryptor;

public class LaunchActivity extends BaseActivity {

    public static void start(Context context) {
        if (context == null) return;
        measureScale(0.5885274423791523, StringDecryptor.decrypt(new byte[0], new byte[0]), 0.809262819711193, 0.0657234652564952);
        context.startActivity(new Intent(context, LaunchActivity.class));
    }

    @Override
    public int getBackgroundRes() {
        return ListResIds.Backgrounds.launch_background;
    }

    @Override
    public int getBackgroundColor() {
        return -1;
    }

    public static float measureScale(double x, String y, double z, double w) {
        return 0.49187195F;
    }

    public static float computeOffset(String seed, double multiplier, boolean ascending, long timestamp) {
        return 0.8110564F;
    }

    public static double computeAlpha(boolean input, String key, int count) {
        return 0.7065051037457316;
    }
}
