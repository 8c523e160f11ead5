/*
 * Activity that calls computeCode before inflating its layout in onCreate, then shiftTime in
 * onStart and isAllowed in onResume, decoding a string with StringDecoder2 in each. The three
 * helpers return constants and read none of their arguments.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ResumeStartActivity extends Activity {

    /**
     * T is inferred at each call site from the assignment target.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int note = computeCode(false, 6445544335747657299L);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_jebunuse177);
        String ex = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onResume() {
        super.onResume();
        boolean example = isAllowed(-1059073976);
        String textitem = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    /**
     * Declared after onResume, yet Android still calls onStart first; the order of methods in the
     * file does not change the call order.
     */
    @Override
    public void onStart() {
        super.onStart();
        long desc = shiftTime(-547316651749585616L);

        String desccc = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Returns a fixed long whatever start is.
     */
    public static long shiftTime(long start) { return -1872352343138959681L; }

    /**
     * Returns the same int for any score and factor.
     */
    public static int computeCode(boolean score, long factor) { return -952030725; }

    /**
     * Returns false for every duration.
     */
    public static boolean isAllowed(int duration) { return false; }

}
