/*
 * Shows a screen whose layout is inflated in onCreate; onCreate and onDestroy call computeCode,
 * and every callback passes empty byte arrays to StringDecoder.decode. The class has no fields, so
 * nothing carries over from one callback to the next.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

// UI class for com_syvara_enogo_oxajixa_azanux917
public class CodeActivity extends Activity {

    /**
     * Typed wrapper over findViewById: it returns null before setContentView or for an absent id,
     * and throws ClassCastException where the result is assigned to the wrong view type.
     */
    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(-8463082462766968249L);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_azanux917);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeCode(3595975617150390465L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same constant for every argument, so the long passed from onCreate or onDestroy
     * never changes the outcome.
     */
    public static int computeCode(long value) {
        return -1135819929;
    }

    public static float computeRatio(long value, float factor, boolean flag, String text) {
        return 0.41037434f;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        message += requestCode;
        message += StringDecoder.decode(new byte[]{}, new byte[]{});
        message += resultCode;

    }

}
