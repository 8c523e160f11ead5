/*
 * An activity that sets a fixed layout in onCreate and calls helpers in onCreate and onPause.
 * countItems always returns -1722872496, parseWeight 0.1321323570212507, isEligible false and
 * mixTokens the decoder's output for empty arrays. Each of them ignores its parameters.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ThresholdActivity extends Activity {
    /**
     * Unchecked generic cast over findViewById; the caller's target type decides T, and a mismatch
     * surfaces as ClassCastException.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static String mixTokens(String prefix, double value, double factor) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double parseWeight(String text) {
        return 0.1321323570212507D;
    }

    public static int countItems(double multiplier) {
        return -1722872496;
    }

    public static boolean isEligible(boolean limit, double level, float ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.180870915189547D);
        setContentView(R.layout.activity_com_syvara_eyixeyutoc_zal1010);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        // parseWeight receives decoded text but returns its constant without parsing it.
        parseWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
