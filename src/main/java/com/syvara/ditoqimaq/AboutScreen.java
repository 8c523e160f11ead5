/*
 * Inflates one layout in onCreate, and around that and on pause calls static helpers whose results
 * never depend on their arguments, plus StringDecoder.decode on two empty byte arrays.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class AboutScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight(-1808990262222144837L, 0.9492480480454147d);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_uvumevok186);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Ignores both parameters and returns the constant 0.12874961f.
     */
    public static float readWeight(long value, double ratio) {
        return 0.12874961f;
    }

    /**
     * Returns -1592883833 for every combination of arguments.
     */
    public static int computeIndex(double first, long firstValue, double second, long secondValue) {
        return -1592883833;
    }

    /**
     * Lets callers skip a cast, but the inferred type is unchecked, so a wrong view type throws
     * ClassCastException where the result is assigned.
     */
    private <T extends View> T findView(int i) {
        return findViewById(i);
    }

    @Override
    public void onPause() {
        super.onPause();
        readWeight(3247132650651342502L, 0.055893583505262856d);
        StringDecoder.decode(new byte[0], new byte[0]);
    }
}
