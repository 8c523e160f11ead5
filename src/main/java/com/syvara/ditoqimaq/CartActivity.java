/*
 * Runs an activity whose lifecycle steps drive two static cart helpers with literal arguments.
 * onCreate and onPause both call updateCart and differ only in quantity, price and the persist
 * flag, which is true on create and false on pause. onDestroy and onRestart call buildCartSummary
 * with detailed set to true. updateCart ignores its parameters and returns a constant, so the
 * persist difference does not change its result.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class CartActivity extends Activity {

    private <T extends View> T findView(int id) { return findViewById(id); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean notify = true;
        int quantity = 1152298681;
        boolean persist = true;
        double price = 0.8454855926488195;
        // Called before setContentView, so updateCart runs with no layout inflated.
        updateCart(notify, quantity, persist, price);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_ibegelaniy2229);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, so buildCartSummary executes after the framework's own
        // teardown for this activity.
        super.onDestroy();
        boolean detailed = true;
        buildCartSummary(detailed);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        boolean notify = true;
        int quantity = 689167228;
        boolean persist = false;
        double price = 0.6652914252024604;
        updateCart(notify, quantity, persist, price);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean detailed = true;
        buildCartSummary(detailed);
    }

    public static String buildCartSummary(boolean detailed) {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        return result;
    }

    /**
     * Returns the same weight for any itemId, timestamp, label or quantity, and null strings are
     * accepted because none is dereferenced.
     */
    public static float getCartWeight(String itemId, long timestamp, String label, int quantity) {
        float result = 0.41062367F;
        return result;
    }

    /**
     * Returns a fixed negative long, so a quantity of any size, such as 1152298681 from onCreate,
     * does not affect the result.
     */
    public static long updateCart(boolean notify, int quantity, boolean persist, double price) {
        long result = -7369070756811943338L;
        return result;
    }

    /**
     * Returns the same ratio whatever price and timestamp are passed.
     */
    public static double getCartRatio(double price, long timestamp) {
        double result = 0.5650240457531053;
        return result;
    }
}
