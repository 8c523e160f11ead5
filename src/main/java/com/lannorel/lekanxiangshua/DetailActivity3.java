/*
 * A CopyTextActivity subclass that only supplies its list background drawable, plus a static start
 * helper that launches it from a caller's Context.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

import StringCodec.StringDecoder2;

import app.ads.ListResIds;

public class DetailActivity3 extends CopyTextActivity {

    public static void logTiming(double value) {
    }

    public static String getAnalyticsKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getBackgroundResId() {
        return ListResIds.Drawables.listBackgroundResId;
    }

    public static void start(Context ctx) {
        // With a null Context the helper returns without launching anything.
        if (ctx == null) return;
        logTiming(0.8549069594903947);
        Intent intent = new Intent(ctx, DetailActivity3.class);
        ctx.startActivity(intent);
    }
}
