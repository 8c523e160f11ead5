/*
 * Shows a screen inflated in onCreate; computeId is called from onCreate, onDestroy and
 * onActivityResult, and computeWeight from onResume. Both return constants for any input, and the
 * class holds no fields, so their calls leave no state in it.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

// UI class for com_syvara_enogo_oxajixa_enuze56
public class WeightActivity extends Activity {

    /**
     * Typed findViewById wrapper; it returns null before setContentView or for an unknown id.
     */
    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_enuze56);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Runs after the layout is inflated and the decode call, returning the same long as the
        // later calls.
        computeId();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeId();
    }

    public static long computeId() {
        return 3843446811256040460L;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume fires after onStart on every return to the foreground, so computeWeight runs
        // each time.
        computeWeight(true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeWeight(boolean flag) {
        return 0.5765804496297956;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        computeId();

    }

}
