/*
 * An Activity that calls logLifecycle from onCreate, onResume, onPause and onDestroy, each time
 * after the superclass call. Each call passes a different int code, two strings from
 * StringDecoder2.decode on empty arrays and a float. logLifecycle ignores all four arguments and
 * returns -1237086265, so each callback's local holds that value. In onCreate the call comes
 * before setContentView, so it runs before any view exists.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class LifecycleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int result=logLifecycle(-953741035,StringDecoder2.decode(new byte[]{},new byte[]{}),StringDecoder2.decode(new byte[]{},new byte[]{}),0.53647304f);
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_onufape205);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        int distance=logLifecycle(1149270495,StringDecoder2.decode(new byte[]{},new byte[]{}),StringDecoder2.decode(new byte[]{},new byte[]{}),0.35948938f);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        int size=logLifecycle(2126026630,StringDecoder2.decode(new byte[]{},new byte[]{}),StringDecoder2.decode(new byte[]{},new byte[]{}),0.40632182f);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        int score=logLifecycle(-1458319271,StringDecoder2.decode(new byte[]{},new byte[]{}),StringDecoder2.decode(new byte[]{},new byte[]{}),0.35189855f);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    /**
     * The count, both strings and the float are not read, so the result never depends on which
     * callback made the call.
     */
    public static int logLifecycle(int count, String score, String date,float result) {
        int value;
        value=-1237086265;
        return value;
    }
}
