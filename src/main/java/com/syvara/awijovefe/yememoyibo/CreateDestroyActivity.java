/*
 * Activity that runs the static helper getSum before inflating its layout in onCreate and again
 * after super.onDestroy, with StringDecoder2.decode called on two empty byte arrays in each
 * callback. No fields are kept, so the two callbacks share no state.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class CreateDestroyActivity extends Activity {

    /**
     * T is inferred from the assignment target at each call, so callers need no explicit cast of
     * the findViewById result.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSum reads no views, so calling it before setContentView does not depend on the layout
        // being inflated.
        getSum(0.14211421888685216, 1648770123, -2130695726);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_odozumiver28);
        String questionText = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        String testArr = StringDecoder2.decode(new byte[]{}, new byte[]{});
        getSum(0.8964779827969084, 1730634853, 1252703053);
    }

    public static double getDefaultValue() {
        return 0.8685086940328363;
    }

    /**
     * Yields the same constant for any arguments; score, first and second are never read.
     */
    public static int getSum(double score, int first, int second) {
        return -1591632512;
    }

    /**
     * Returns false whatever max, min, duration and lim are.
     */
    public static boolean judgeNull(int max, int min, long duration, int lim) {
        return false;
    }

}
