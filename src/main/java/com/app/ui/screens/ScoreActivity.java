/*
 * Shows a screen and calls computeScore from onCreate and onStart, and computeRate from onResume
 * and onDestroy, passing a decoded string or fixed numbers. All helpers return constants
 * regardless of arguments, and buildTitle returns StringDecoder.decode of empty byte arrays. With
 * no fields, no callback passes data to another.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

// UI class for com_syvara_enogo_oxajixa_efohazifu916
public class ScoreActivity extends Activity {

    /**
     * Typed findViewById wrapper; it returns null until the layout is set.
     */
    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_efohazifu916);
        // Called after setContentView; either order gives the same constant.
        computeScore(0.9556534f, 0.8389598f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeRate(310469795, 0.9041499916107967);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeRate(int value, double amount) {
        return 0.5943507167048598;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onStart on each return to the foreground, so this call repeats with
        // every resume.
        computeRate(-1544089929, 0.6966662025352787);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        computeScore(0.21285546f, 0.41257733f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeScore(float first, float second, String text) {
        return 0.7017187670895274;
    }

    public static String buildTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float computeAverage(long value, String text, double amount) {
        return 0.9681916f;
    }

}
