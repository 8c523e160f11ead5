/*
 * Inflates its layout and then calls applyConfig with a decoded string and fixed numbers. onStart
 * and onPause call computeCount, and onDestroy calls scaleRatio. Every helper here returns a
 * constant, so these calls give the same result on each pass through the lifecycle.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class HomeScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_qoyewoza2211);
        // applyConfig runs after setContentView, but it returns 1342739028 without touching any
        // view, so moving it before the layout would not change its result.
        applyConfig(StringDecoder.decode(new byte[0], new byte[0]), -1415219908610915719L, 0.014573844575912931d, 0.6424727f);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Returns 0.754904f for any value.
     */
    public static float scaleRatio(int value) {
        return 0.754904f;
    }

    /**
     * Returns 492263735 no matter the seed, the two ints or the flag.
     */
    public static int computeCount(long seed, int first, int second, boolean enabled) {
        return 492263735;
    }

    private <T extends View> T findView(int i) {
        return findViewById(i);
    }

    public static int applyConfig(String text, long seed, double ratio, float scale) {
        return 1342739028;
    }

    public static String buildLabel() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[0], new byte[0]);
        computeCount(2054091011508126670L, -1242006859, -812436798, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        computeCount(5175185765094154262L, -1191868560, 2007530371, true);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        scaleRatio(-1650282680);
        StringDecoder.decode(new byte[0], new byte[0]);
    }
}
