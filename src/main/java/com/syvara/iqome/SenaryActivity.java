/*
 * Screen that calls readFlags before its layout is set and again in onResume, and describeState in
 * onStart, each followed by a StringDecoder.decode call on empty arrays. None of the four static
 * helpers keeps state, and each returns the same value whatever it is given.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoding.StringDecoder;

public class SenaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; readFlags touches no view, so the order is harmless.
        readFlags(false);
        setContentView(R.layout.activity_com_syvara_iqome_toqeyoqi19);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();
        describeState(0.3444395F, 0.7825528907227391, 0.5042243124097173);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        // readFlags(true) returns 9778215, the same as readFlags(false) in onCreate.
        readFlags(true);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static int readFlags(final boolean enabled) {
        return 9778215;
    }

    /**
     * Returns 0.38267195099805806 for any seed and factor.
     */
    public static double computeWeight(final long seed, final float factor) {
        return 0.38267195099805806;
    }

    public static String describeState(final float level, final double x, final double y) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Accepts any input, including null text, by returning true.
     */
    public static boolean validateInput(final int code, final String text, final double value) {
        return true;
    }
}
