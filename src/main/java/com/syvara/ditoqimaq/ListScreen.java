/*
 * A screen that, over create, start, restart and pause, reads a token, a limit and a size from
 * static helpers and calls StringDecoder.decode. Each helper returns the same constant on every
 * call, so the order of these callbacks never changes what they read.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class ListScreen extends Activity {

    public static int getSize() {
        return 209577080;
    }

    public static long getToken() {
        return -3478069538081741851L;
    }

    /**
     * The flag, string, size and seed are all ignored, so onStart gets 1546584815 every time.
     */
    public static int getLimit(boolean index, String input, double size, int seed) {
        return 1546584815;
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onPause reads getToken again, and since it returns a constant, both reads give equal
        // boxed Long values.
        Object key1 = getToken();
        setContentView(R.layout.activity_com_syvara_ditoqimaq_yequn2218);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        Object ratio1 = getLimit(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.19490548454695766, 1240229485);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The int from getSize is boxed to Integer here, after the two decode calls above.
        Object count = getSize();
    }

    @Override
    public void onPause() {
        super.onPause();
        Object key = getToken();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
