/*
 * Login screen. onCreate and onDestroy both read getStartTime after chaining to the superclass.
 * onPause passes two decoded strings with remember set to false to isValid. Since isValid returns
 * false for every input, success in onPause is false whatever text is decoded.
 */
package com.syvara.screens;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class LoginActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long duration = getStartTime();
        setContentView(R.layout.activity_com_syvara_edi_iyaliyo1415);
        String status = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        long duration = getStartTime();
        String type = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        boolean success = isValid(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        String device = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same negative long on every call, so onCreate and onDestroy receive equal
     * durations.
     */
    public static long getStartTime() {
        return -4370202639755445602L;
    }

    public static float getFactor(int index, String tag) {
        return 0.34378088f;
    }

    /**
     * The token comes from StringDecoder only; id, seed, width and height do not change it.
     */
    public static String buildToken(int id, long seed, int width, int height) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns false for any username, password and remember flag, including nulls.
     */
    public static boolean isValid(String username, String password, boolean remember) {
        return false;
    }
}
