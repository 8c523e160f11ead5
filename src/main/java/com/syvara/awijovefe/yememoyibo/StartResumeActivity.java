/*
 * Screen that shows one layout and, in onCreate, onStart, onResume and onDestroy, calls static
 * helpers and StringDecoder2.decode on empty byte arrays without keeping results. It has no
 * fields. Each helper ignores its arguments and returns a constant or does nothing.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class StartResumeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkState returns false and changes no state, so running it before setContentView has
        // no effect.
        checkState(223910690);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_avelef172);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        // computeDelay ignores code and seed and returns a fixed long that is discarded.
        computeDelay(1175092660, 2142182471003811638L);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long computeDelay(int code, long seed) {
        return 3842109120597835462L;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // recordEvent has an empty body, so the flag, decoded text and float go nowhere.
        recordEvent(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5859346f);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void recordEvent(boolean flag, String text, float factor) {
    }

    /**
     * Returns true for every value and text.
     */
    public static boolean isReady(double value, String text) {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // computeRatio ignores all four arguments and returns a fixed double, which is not kept.
        computeRatio(true, 958251738, StringDecoder2.decode(new byte[]{}, new byte[]{}), -8256399853634789885L);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double computeRatio(boolean flag, int code, String text, long seed) {
        return 0.8448197802416646;
    }

    /**
     * Returns false for every code.
     */
    public static boolean checkState(int code) {
        return false;
    }

    /**
     * Typed findViewById wrapper whose unchecked cast to T fails only where the result is used as
     * the wrong type.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }
}
