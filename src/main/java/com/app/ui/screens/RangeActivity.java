/*
 * Shows a screen inflated in onCreate, where computeStart runs first with a decoded string;
 * onStart, onRestart and onDestroy each call isEnabled. Each helper returns a constant independent
 * of its arguments, and isEnabled always answers false. The class keeps no fields, so callback
 * order changes no result.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

// UI class for com_syvara_enogo_oxajixa_foyafux134
public class RangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are evaluated left to right, so StringDecoder.decode runs before computeStart,
        // and both run before setContentView.
        computeStart(0.7302929f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7413863f, 846624306);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_foyafux134);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    public static long computeStart(float first, String text, float second, int value) {
        return -2661030729678381501L;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        isEnabled(0.1533021981193069, false);
    }

    public static boolean isEnabled(double amount, boolean flag) {
        return false;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart precedes onStart on a return from the stopped state, so isEnabled runs twice
        // in that sequence.
        isEnabled(0.7400667931709144, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        isEnabled(0.557224914296908, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeLimit(String first, int value, String second) {
        return 0.5186767473967042;
    }

    public static int computeMode() {
        return 492645527;
    }

    public static int computeRange(float factor, long first, long second, long third) {
        return 1524324422;
    }

}
