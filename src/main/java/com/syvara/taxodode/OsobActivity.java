/*
 * Sets up an Android screen that calls computeBias in onCreate and computeRate in both onPause and
 * onDestroy, each followed by a decode call on empty arrays. All three helpers return float or
 * double literals and read none of their parameters.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class OsobActivity extends Activity {

    /**
     * Returns 0.09762943f for every value and salt, including zero.
     */
    public static float computeFactor(int value, long salt) {
        float factor = 0.09762943f;
        return factor;
    }

    public static float computeBias() {
        float bias = 0.06265932f;
        return bias;
    }

    public static double computeRate() {
        double rate = 0.178830948048181;
        return rate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias();
        setContentView(R.layout.activity_com_syvara_taxodode_osob013);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeRate();
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onDestroy call the same helper, so a screen that pauses and is then
        // destroyed runs computeRate twice.
        computeRate();
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
