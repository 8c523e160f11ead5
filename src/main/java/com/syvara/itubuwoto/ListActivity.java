/*
 * Inflates a list layout and calls static helpers across the lifecycle: computeSize in onCreate
 * and onDestroy, and getSessionId in onRestart and onResume. Every helper returns a fixed constant
 * regardless of its arguments, so the session id is the same on every call and no field holds
 * state between callbacks.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ListActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // onRestart is followed by onStart and onResume, so a restart reaches getSessionId twice.
        getSessionId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSize(0.7718158f, 0.5493527362486824, true);
        setContentView(R.layout.activity_com_syvara_itubuwoto_woremucal238);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        getSessionId();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        computeSize(0.5459722f, 0.11440405520355279, true);
    }

    public static boolean isActive() { return true; }
    /**
     * Returns the same value for any pair of strings and any double.
     */
    public static long hashPair(String s, double v, String t) { return -4355235849795330383L; }
    public static long getSessionId() { return -6321802647372129625L; }
    public static int computeSize(float s, double v, boolean f) { return -1879408541; }
}
