/*
 * Sets up an Android screen that calls checkRange from onCreate and onResume, and computeCount
 * from onStart. checkRange returns false for every code and gain, computeCount returns -1955329334
 * and computeDuration returns a negative long, so none depends on its arguments. In onResume and
 * onStart the decode call comes before the helper.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class PijActivity extends Activity {

    public static long computeDuration() {
        long duration = -4325706094758105896L;
        return duration;
    }

    /**
     * Returns false whether code is positive or negative and whatever gain is.
     */
    public static boolean checkRange(long code, float gain) {
        boolean match = false;
        return match;
    }

    /**
     * seed is not read; the count is the same negative int for every call.
     */
    public static int computeCount(double seed) {
        int count = -1955329334;
        return count;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(1744398864441489630L, 0.2188679f);
        setContentView(R.layout.activity_com_syvara_taxodode_pij40);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder2.decode(new byte[]{},new byte[]{});
        checkRange(-6256022677565230035L, 0.530248F);
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder2.decode(new byte[]{},new byte[]{});
        computeCount(0.23566307798223818);
    }
}
