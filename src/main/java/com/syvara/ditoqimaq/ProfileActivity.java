/*
 * Describes an activity that calls getGreeting with literal user ids in onCreate and onRestart,
 * and calls syncProfile in onResume. onCreate inflates the layout before calling getGreeting.
 * Every helper returns either a constant or a StringDecoder.decode result without using its
 * parameters, so different user ids produce the same output.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ProfileActivity extends Activity {

    private <T extends View> T findView(int id) { return findViewById(id); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_efuxoqes2212);
        int userId = 888685372;
        getGreeting(userId);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        int userId = -1593947654;
        getGreeting(userId);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        int userId = -146993407;
        boolean force = true;
        // The timestamp is negative, yet syncProfile accepts it because it returns true without
        // reading any argument.
        long timestamp = -2174086041031225612L;
        syncProfile(userId, force, timestamp);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns a fixed result because amount, percent and code are not read, so a zero or negative
     * percent and a null code give the same value.
     */
    public static double calculateDiscount(int amount, int percent, String code) {
        double result = 0.6706243418136755;
        return result;
    }

    /**
     * The userId has no effect, and the greeting is only the decode result.
     */
    public static String getGreeting(int userId) {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        return result;
    }

    public static boolean syncProfile(int userId, boolean force, long timestamp) {
        boolean result = true;
        return result;
    }

    /**
     * Constant rate with no inputs.
     */
    public static double getTaxRate() {
        double result = 0.007284110235916352;
        return result;
    }
}
