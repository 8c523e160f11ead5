/*
 * Shows a screen inflated in onCreate and builds header text through buildHeader, which returns
 * whatever StringDecoder.decode yields for empty byte arrays. onPause, onRestart and onResume call
 * helpers that return fixed numbers, and onActivityResult composes a text from the request and
 * result codes before calling buildHeader again. The class has no fields, so no state passes
 * between callbacks.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

// UI class for com_syvara_enogo_oxajixa_hamo132
public class HeaderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader(false);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_hamo132);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    /**
     * The flag is not read, so false from onCreate and true from onActivityResult lead to the same
     * decode call.
     */
    public static String buildHeader(boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeChecksum();
    }

    public static long computeChecksum() {
        return 7275226012877554473L;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        computeSpeed(0.87248516f, -5204033181961855891L, 0.9543833f, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        computeSpeed(0.978784f, 4486115676498259590L, 0.47631294f, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns one constant, so the differing inputs from onRestart and onResume give equal
     * results.
     */
    public static float computeSpeed(float first, long value, float second, boolean flag) {
        return 0.008176863f;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        buildHeader(true);

    }

}
