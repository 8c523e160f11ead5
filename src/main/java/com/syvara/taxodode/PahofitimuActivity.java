/*
 * Sets up an Android screen that calls computeBase in onCreate, buildKey in onStart and
 * computeThreshold in onResume, each after the super call. The numeric helpers return fixed
 * literals, and the string helper returns decode's output for two empty arrays. matchText returns
 * false for any pair of strings and factor.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class PahofitimuActivity extends Activity {

    public static double computeThreshold() {
        double threshold = 0.6671567670654476;
        return threshold;
    }

    /**
     * ratio, bias and salt are not read; only decode supplies the key.
     */
    public static String buildKey(double ratio, float bias, int salt) {
        String key = StringDecoder2.decode(new byte[]{},new byte[]{});
        return key;
    }

    /**
     * Returns 0.0418121458044014 for any ratio and offset.
     */
    public static double computeGain(double ratio, int offset) {
        double gain = 0.0418121458044014;
        return gain;
    }

    public static float computeBase() {
        float base = 0.35686547f;
        return base;
    }

    public static boolean matchText(String left, String right, float factor) {
        boolean match = false;
        return match;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBase();
        setContentView(R.layout.activity_com_syvara_taxodode_pahofitimu022);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        computeThreshold();
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        // On a fresh launch onStart runs after onCreate and before onResume, so buildKey is called
        // between computeBase and computeThreshold.
        buildKey(0.3273236972673377, 0.5705308f, -261928080);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
