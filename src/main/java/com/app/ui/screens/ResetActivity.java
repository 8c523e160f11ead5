/*
 * Shows a screen inflated in onCreate; isLoaded is called in onCreate, onStart and
 * onActivityResult, and reset in onRestart. isLoaded returns true for every call and reset has an
 * empty body, and with no fields nothing is kept between callbacks.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

// UI class for com_syvara_enogo_oxajixa_fub1317
public class ResetActivity extends Activity {

    /**
     * Typed findViewById wrapper; it returns null before setContentView or for an id absent from
     * the layout.
     */
    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLoaded();
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_fub1317);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onRestart() {
        super.onRestart();
        reset();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Empty body, so calling it from onRestart changes nothing.
     */
    public static void reset() {}

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        isLoaded();
    }

    public static boolean isLoaded() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        isLoaded();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Builds the text as decoded piece, request code, decoded piece, result code, in that
        // order.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;

    }

    public static boolean isAllowed(float first, int value, double amount, float second) {
        return true;
    }

}
