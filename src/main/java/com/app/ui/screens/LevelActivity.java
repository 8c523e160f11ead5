/*
 * Shows a screen and calls computeLevel from onCreate, onDestroy and onActivityResult with
 * differing arguments, alongside StringDecoder.decode on empty byte arrays. computeLevel ignores
 * its inputs and returns one constant, and with no fields the calls leave no state in the class.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

// UI class for com_syvara_enogo_oxajixa_ewul915
public class LevelActivity extends Activity {

    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_ewul915);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Runs after setContentView here, so the layout is already inflated when it is reached.
        computeLevel(0.773273285053915, true, 1160207403);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeLevel(0.311756382776215, false, 2124160258);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeLevel(double amount, boolean flag, int value) {
        return 0.044245181129869526;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        computeLevel(
                0.2628059995922407,
                false,
                -396684710
        );
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Concatenation writes the int in decimal, e.g. requestCode 12 appends "12"; the result
        // code then follows the second decoded piece.
        message += requestCode;
        message += StringDecoder.decode(new byte[]{}, new byte[]{});
        message += resultCode;

    }

}
