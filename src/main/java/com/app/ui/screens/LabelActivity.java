/*
 * Shows a screen inflated in onCreate and, in onStart, passes a decoded string to buildLabel.
 * onActivityResult joins decoded pieces with the request and result codes and then calls
 * computeTotal. Every static helper returns a fixed value or a decode of empty byte arrays,
 * whatever its arguments.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

// UI class for com_syvara_enogo_oxajixa_cefoji93
public class LabelActivity extends Activity {

    /**
     * Typed findViewById wrapper; it returns null before setContentView or for an unknown id.
     */
    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_cefoji93);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onStart() {
        super.onStart();
        String label = StringDecoder.decode(new byte[]{}, new byte[]{});
        // onStart runs after onCreate and again each time the screen becomes visible, so this call
        // repeats on every return from the background.
        buildLabel(-3818325274841669541L, true, label);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long computeTotal(String text, boolean flag, double amount, float factor) {
        return 1554274843054815848L;
    }

    public static long computeSeed() {
        return 371960471586317312L;
    }

    public static int computeOffset() {
        return -228821013;
    }

    public static String buildLabel(long value, boolean flag, String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean checkFlag(long first, String text, long second) {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        // String concatenation appends the code in decimal, e.g. requestCode 7 adds "7" after the
        // first decoded piece.
        message += requestCode;
        message += StringDecoder.decode(new byte[]{}, new byte[]{});
        message += resultCode;

        computeTotal(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                false,
                0.08295700853730248,
                0.24925774f
        );

    }

}
