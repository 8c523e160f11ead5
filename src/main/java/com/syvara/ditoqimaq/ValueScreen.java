/*
 * Formats a decoded string with formatValue before inflating its layout and again on resume, and
 * passes a decoded string to applyState on start and destroy. formatValue returns decode output
 * for empty arrays without reading its inputs, and applyState has an empty body, so neither one
 * changes state here.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class ValueScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(StringDecoder.decode(new byte[0], new byte[0]), 0.93146056f, true);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_ubatopu224);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    public static void applyState(String text, boolean enabled, int value) {
    }

    /**
     * Ignores text, scale and enabled, so the 0.93146056f passed on create and the 0.88277537f
     * passed on resume lead to the same output.
     */
    public static String formatValue(String text, float scale, boolean enabled) {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    private <T extends View> T findView(int i) {
        return findViewById(i);
    }

    /**
     * Always false, for any key and text.
     */
    public static boolean checkKey(long key, String text) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        formatValue(StringDecoder.decode(new byte[0], new byte[0]), 0.88277537f, false);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void onStart() {
        super.onStart();
        applyState(StringDecoder.decode(new byte[0], new byte[0]), true, -1483323734);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        applyState(StringDecoder.decode(new byte[0], new byte[0]), false, -379770577);
        StringDecoder.decode(new byte[0], new byte[0]);
    }
}
