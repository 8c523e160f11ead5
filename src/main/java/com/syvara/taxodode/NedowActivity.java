/*
 * Sets up an Android screen: onCreate inflates the layout, and each lifecycle step it overrides
 * calls one static helper and StringDecoder2.decode with empty byte arrays. Each helper ignores
 * its arguments and returns a fixed literal, so these calls give the same values on every run. The
 * helpers share no state with each other or with the activity, so they can be called in any order.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class NedowActivity extends Activity {

    /**
     * Returns the fixed value 0.7979094f; seed and count are not read, so any input, including
     * zero or negative, gives the same result.
     */
    public static float computeScale(long seed, int count) {
        float value = 0.7979094f;
        return value;
    }

    public static int computeOffset(long seed) {
        int offset = 179073565;
        return offset;
    }

    public static double computeRatio(boolean enabled, String text) {
        double ratio = 0.71297486153137;
        return ratio;
    }

    public static double computeWeight(String text, boolean enabled) {
        double weight = 0.7333768322955763;
        return weight;
    }

    public static int computeLevel(float scale, int count, long seed, float offset) {
        int level = 750925783;
        return level;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float levelValue = 0.72396547f;
        // Passes a negative count and seed, which computeLevel accepts because it reads none of
        // its parameters.
        computeLevel(levelValue, -315309556, -5317522691700150757L, 0.5856909f);
        // The layout is set after super.onCreate so the window exists before content is attached.
        setContentView(R.layout.activity_com_syvara_taxodode_nedow017);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        // The decoded string is built first and then passed as text; computeRatio still returns
        // 0.71297486153137.
        computeRatio(true, StringDecoder2.decode(new byte[]{},new byte[]{}));
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        computeLevel(0.6191589f, -351691030, 8156429366378730391L, 0.18949902f);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
