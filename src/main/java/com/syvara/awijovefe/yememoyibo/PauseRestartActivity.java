/*
 * Screen that shows one layout and, in onCreate, onStart, onRestart and onPause, calls
 * StringDecoder2.decode on empty byte arrays and static helpers whose return values it does not
 * keep. It has no fields, so nothing carries from one callback to the next. Every helper ignores
 * its arguments and returns a constant.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class PauseRestartActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but checkCode returns false and touches no state, so its
        // place relative to the layout call does not matter.
        checkCode(-2092731279);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_dayo175);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        checkCode(-388064838);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns false for every code.
     */
    public static boolean checkCode(int code) {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // buildMessage ignores all four arguments, so the boolean, the double and both decoded
        // strings have no influence on its result.
        buildMessage(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6602470511357701, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same float whatever text and longs are passed.
     */
    public static float computeWeight(String text, long first, long second) {
        return 0.85044384f;
    }

    public static String buildMessage(boolean flag, String first, double value, String second) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean checkText(String text) {
        return false;
    }


    /**
     * Generic wrapper over findViewById so the caller picks the View subtype without a cast; a
     * mismatched type fails with ClassCastException where the result is assigned.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static float computeScale(double score) { return 0.39415514F; }

    public static float getLevel() { return 0.45545554F; }

    public static double estimate(long timeout, float score, String message, int priority) { return 0.29060836447228555; }
}
