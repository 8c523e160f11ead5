/*
 * Shows a screen inflated in onCreate; computeValue is called there and in onActivityResult, and
 * isReady in onRestart, with decoded strings or fixed numbers. Both helpers return a constant for
 * any input, and isReady is always true. onActivityResult also composes a text from the request
 * and result codes.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

// UI class for com_syvara_enogo_oxajixa_enot55
public class ValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeValue(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.8405846f);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_enot55);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    public static long computeValue(String text, boolean flag, float factor) {
        return 2062534075687530303L;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        isReady(0.07140139020685943, 0.21361065f, 0.19216311f);
    }

    public static boolean isReady(double amount, float first, float second) {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Flag and factor differ from the onCreate call, yet computeValue returns the same long.
        computeValue(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                false,
                0.5836896f
        );
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // For requestCode 2 and resultCode -1 the text is the first decoded piece, then "2", the
        // second decoded piece, and "-1".
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;

    }

}
