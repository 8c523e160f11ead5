/*
 * Activity that calls getRatio before inflating its layout in onCreate, adjustRatio in onStart,
 * and getRatio again in onDestroy, decoding a string with StringDecoder2 in each callback. The
 * helpers return constants, so onCreate and onDestroy get the same ratio value.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class StartDestroyActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getRatio reads no views, so it can run before setContentView.
        float hzobject = getRatio();
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_irus723);
        String playertext = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onStart() {
        super.onStart();
        // adjustRatio ignores score and flag, so this call yields the same float as any other.
        float aquaticitem = adjustRatio(0.48989320960443616, true);
        String appobject = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String cosobj = StringDecoder2.decode(new byte[]{}, new byte[]{});
        float bgitem = getRatio();
    }

    /**
     * Returns one fixed float on every call.
     */
    public static float getRatio() { return 0.14596874F; }

    /**
     * Returns a constant float whatever score and flag are.
     */
    public static float adjustRatio(double score, boolean flag) { return 0.48528725F; }

    /**
     * Returns the same double for any element, factor, max and min.
     */
    public static double computeWeight(String element, float factor, int max, int min) { return 0.07337610602852951; }

    /**
     * Empty body; label, value, time and weight are not used.
     */
    public static void recordValues(String label, double value, long time, float weight) {}

}
