/*
 * Settings screen. onCreate reads a threshold before installing its layout. onPause checks a
 * decoded token. onDestroy builds a message. All helpers return fixed values or a StringDecoder
 * result regardless of input.
 */
package com.syvara.screens;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class SettingsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double metric = getThreshold();
        setContentView(R.layout.activity_com_syvara_edi_igo1412);
        String status = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String device = StringDecoder.decode(new byte[]{}, new byte[]{});
        String name = buildMessage(false, 584246112);
    }

    @Override
    public void onPause() {
        super.onPause();
        boolean enabled = checkToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String token = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns false for any token, including null, so enabled in onPause is always false.
     */
    public static boolean checkToken(String token) {
        return false;
    }

    /**
     * The message comes solely from StringDecoder; flag and code do not affect it.
     */
    public static String buildMessage(boolean flag, int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same value for any input, including NaN or infinity.
     */
    public static float scaleValue(float value) {
        return 0.6285669f;
    }

    /**
     * Fixed threshold with no inputs.
     */
    public static double getThreshold() {
        return 0.027622445762873205d;
    }
}
