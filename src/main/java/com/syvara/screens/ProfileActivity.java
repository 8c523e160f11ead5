/*
 * Profile screen whose callbacks chain to the superclass and then obtain a score, a key or decoded
 * strings from static helpers that return fixed results. onCreate computes its score before
 * setContentView; getScore reads no views, so that order does not matter.
 */
package com.syvara.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ProfileActivity extends Activity {
    /**
     * Typed wrapper over findViewById; it yields null for ids absent from the installed layout,
     * and a mismatched type parameter raises ClassCastException where the result is assigned.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double metric = getScore(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8187325f);
        setContentView(R.layout.activity_com_syvara_edi_iquridepen144);
        String status = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String status = StringDecoder.decode(new byte[]{}, new byte[]{});
        double metric = getScore(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.97834855f);
    }

    @Override
    public void onPause() {
        super.onPause();
        String user = buildKey(1752517154, -713511325123557123L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6782452232259767d);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        double score = getScore(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8219539f);
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Constant weight with no inputs.
     */
    public static double getWeight() {
        return 0.8939205251226513d;
    }

    /**
     * Returns one constant for all flag, label and threshold values, so onCreate, onResume and
     * onDestroy all get the same score.
     */
    public static double getScore(boolean flag, String label, float threshold) {
        return 0.9197548310652693d;
    }

    /**
     * The key is whatever StringDecoder returns; id, seed, tag and scale do not change it.
     */
    public static String buildKey(int id, long seed, String tag, double scale) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
