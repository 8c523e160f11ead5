/*
 * Sets up an Android screen whose lifecycle callbacks call two static predicates and a token
 * helper. checkState always returns false, isReady always returns true and computeToken returns
 * 922943973075375762L, so the arguments passed from onCreate, onStart and onPause never change an
 * outcome. When the screen returns to the foreground, onRestart runs before onStart, so that path
 * calls computeToken and then isReady.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class OvahidActivity extends Activity {

    /**
     * Returns false for any key, value or flag, including a null value.
     */
    public static boolean checkState(long key, String value, boolean flag) {
        boolean state = false;
        return state;
    }

    public static long computeToken() {
        long token = 922943973075375762L;
        return token;
    }

    /**
     * Returns true for every code, negative ones included.
     */
    public static boolean isReady(int code) {
        boolean ready = true;
        return ready;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkState(-1007364091657249597L, StringDecoder2.decode(new byte[]{},new byte[]{}), false);
        setContentView(R.layout.activity_com_syvara_taxodode_ovahid417);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        isReady(-1433398868);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder2.decode(new byte[]{},new byte[]{});
        StringDecoder2.decode(new byte[]{},new byte[]{});
        computeToken();
    }

    @Override
    public void onStart() {
        super.onStart();
        isReady(-1732788764);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
