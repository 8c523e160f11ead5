/*
 * Inflates its layout, asks isReady on create and pause, and calls baseScore on start. Both answer
 * with constants, false and 0.7548044f, whatever arguments are passed.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class RatingScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_ufif1914);
        isReady(-1740590204, 0.25837547f);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    public static float baseScore() {
        return 0.7548044f;
    }

    /**
     * Returns -119580817 without reading any argument, so a null text causes no exception.
     */
    public static int computeRating(double first, double second, String text, float scale) {
        return -119580817;
    }

    public static boolean isReady(int value, float scale) {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isReady(-245913023, 0.099645615f);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void onStart() {
        super.onStart();
        baseScore();
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Gives a typed view without a cast at the call site. The cast is unchecked, so a mismatch
     * fails only where the result is assigned.
     */
    private <T extends View> T findView(int i) {
        return findViewById(i);
    }
}
