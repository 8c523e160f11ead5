/*
 * Shows a screen whose layout is inflated in onCreate; onCreate, onDestroy and onRestart each call
 * one static helper and StringDecoder.decode on empty byte arrays. Every helper returns a fixed
 * value regardless of its arguments, and the class holds no fields, so callback order affects
 * nothing beyond the framework's own lifecycle.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

// UI class for com_syvara_enogo_oxajixa_dujefu58
public class DeltaActivity extends Activity {

    /**
     * Typed findViewById wrapper; it yields null until setContentView has run or when the id is
     * absent.
     */
    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(2707997171637160395L, 7517867584081451521L, -3647375032910868080L);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_dujefu58);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        isInRange(-16346053308920399L, 504990703849295872L, -2842321011958921960L, 0.8459572206702696);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // onRestart runs only when a stopped activity returns, before onStart, so computeDelta is
        // not reached on first launch.
        computeDelta();
    }

    public static int computeCount(long first, long second, long third) {
        return -409615731;
    }

    public static boolean isValid(float value) {
        return true;
    }

    public static float computeFactor(boolean first, boolean second, long value) {
        return 0.00093603134f;
    }

    public static boolean isInRange(long first, long second, long third, double amount) {
        return true;
    }

    public static double computeDelta() {
        return 0.004295767000129347;
    }

}
