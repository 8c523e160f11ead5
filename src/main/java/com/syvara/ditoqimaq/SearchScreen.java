/*
 * Inflates its layout, calls applyFilters with both flags false on create and both true on start,
 * and calls formatPair on resume. applyFilters returns 316790765 in either case, so the flags make
 * no difference to the result.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class SearchScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_uluyodu196);
        applyFilters(false, false);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    public static String buildHint() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Always false for any value and scale.
     */
    public static boolean isMatch(long value, float scale) {
        return false;
    }

    public static int applyFilters(boolean first, boolean second) {
        return 316790765;
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[0], new byte[0]);
        formatPair(-1579161844, 0.701392095056481d, 0.6623022717289578d);
    }

    /**
     * Returns 235799783 without reading scale, the flag or either string.
     */
    public static int mergeText(float scale, boolean enabled, String first, String second) {
        return 235799783;
    }

    /**
     * Returns what StringDecoder.decode gives for two empty arrays. value, first and second are
     * not read.
     */
    public static String formatPair(int value, double first, double second) {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void onStart() {
        super.onStart();
        applyFilters(true, true);
        StringDecoder.decode(new byte[0], new byte[0]);
    }
}
