/*
 * Sets up an Android screen that calls computeFlag in onCreate with both switches false and in
 * onActivityResult with both true, getting 6521191887254235097L either way. buildName returns
 * decode's output for two empty arrays, and computeAverage returns 0.049764752f for any inputs.
 * findView gives typed access to views of the inflated layout.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class PitixucefoActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * seed is not read; the name depends only on the decode call.
     */
    public static String buildName(float seed) {
        String label = StringDecoder2.decode(new byte[]{},new byte[]{});
        return label;
    }

    /**
     * enabled, active and salt are not read, so every combination yields the same flag.
     */
    public static long computeFlag(boolean enabled, boolean active, long salt) {
        long flag = 6521191887254235097L;
        return flag;
    }

    public static float computeAverage(double scaleFactor, float weight, double offset, float bias) {
        float avg = 0.049764752f;
        return avg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFlag(false, false, 3747756855816216698L);
        setContentView(R.layout.activity_com_syvara_taxodode_pitixucefo05);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeFlag(true, true, 876685620091478703L);
        StringDecoder2.decode(new byte[]{},new byte[]{});
        // requestCode and resultCode become decimal text in that order, each after a decoded
        // piece.
        String result = StringDecoder2.decode(new byte[]{},new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{},new byte[]{}) + resultCode;
    }
}
