/*
 * Android activity that builds a key in onCreate before inflating its layout, then calls
 * computeRate from onStart, onResume and onPause. buildKey returns StringDecoder2's output for two
 * empty arrays without reading its four arguments. computeRate returns 0.7031627f for any mode,
 * and getTimeout returns a fixed negative long.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class IotaScreenActivity extends Activity {
    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }
    public static String buildKey(float size, float value, long level, String key1) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    /**
     * A negative constant, -4193828061768532308L, so any caller that treats it as a duration must
     * handle the sign.
     */
    public static long getTimeout() {
        return -4193828061768532308L;
    }

    public static float computeRate(double mode) {
        return 0.7031627f;
    }
    // Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fourth argument is itself decoded first, so two decode calls happen before
        // setContentView.
        buildKey(0.48434544f,0.9105809f,454016593723209197L, StringDecoder2.decode(new byte[]{},new byte[]{}));
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_gorubuguf2016);

        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        computeRate(0.20904781591615218);
        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});
        }

    }

    /**
     * Launch order is onCreate, onStart, onResume, so this computeRate call comes before the one
     * in onResume.
     */
    @Override
    public void onStart() {
        super.onStart();
        byte[] bt= {};
        StringDecoder2.decode(bt,new byte[]{});

        computeRate(0.7478553481685787);
    }

    @Override
    public void onPause() {
        super.onPause();
        computeRate(0.5340017325075233);
        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});
        }
    }
}
