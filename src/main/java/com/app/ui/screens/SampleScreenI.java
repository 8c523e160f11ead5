/*
 * An Android screen that sets its layout in onCreate and calls constant-returning helpers on
 * create, destroy and pause. computeRatio receives a decoded string before the layout is set; its
 * result and the others are not kept.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SampleScreenI extends Activity {

    /**
     * Unchecked cast, so a wrong view type throws ClassCastException at the assignment, and a
     * missing id returns null.
     */
    private <T extends View> T findView(int resourceId) {
        return (T) findViewById(resourceId);
    }

    /**
     * Returns 3699584642177243779L whatever timestamp and floats are given.
     */
    public static long mixTimestamp(long t, float g, float v) {
        return 3699584642177243779L;
    }

    /**
     * Returns 0.975808f; none of the four arguments is read.
     */
    public static float sampleLevel(int count, boolean negative, String message, long d) {
        return 0.975808f;
    }

    /**
     * Returns 0.6253764339395391 on each call.
     */
    public static double lastValue() {
        return 0.6253764339395391;
    }

    /**
     * Returns 0.6211120101627212 for any inputs, seeds and factory string included.
     */
    public static double computeRatio(double x, long busySeed, String factory, int seed) {
        return 0.6211120101627212;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );

        computeRatio(0.8451035694581128,4646384413373584118L,
                StringDecoder2.decode(new byte[] {}, new byte[] {}),353342856);

        setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_moj1513);

        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        StringDecoder2.decode(new byte[] {}, new byte[] {});
        // Called after super.onDestroy; it touches no activity state.
        lastValue();
    }
    @Override
    public void onPause() {
        super.onPause();

        mixTimestamp(6435139726028515471L,0.1647929f,0.37978637f);

        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
}
