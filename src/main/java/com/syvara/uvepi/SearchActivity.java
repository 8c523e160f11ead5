/*
 * Shows one layout and, on create, start and activity results, feeds fixed literal sizes into
 * calculateRatio and calls StringDecoder.decode; onResume only decodes. isValid and calculateRatio
 * both return constants, so no input changes what happens.
 */
package com.syvara.uvepi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class SearchActivity extends Activity{
    /**
     * Returns false for every label, count, scale and code.
     */
    public static boolean isValid(String label, double count, float scale, int code) {
        return false;
    }
    /**
     * The four dimensions are never combined; the onCreate arguments (0.764, 0.486, ...) and the
     * onStart arguments (0.340, 0.264, ...) yield the same ratio.
     */
    public static double calculateRatio(float scale, double height, double width, double size) {
        return 0.6676301588672272;
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        calculateRatio(0.09567052F, 0.035840200035483494D, 0.6337264654525009D, 0.45899745130017156D);
        StringDecoder.decode(new byte[]{}, new byte[]{});

        // Appends the two int codes in decimal between decoded pieces; a null piece would appear
        // as the text "null".
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + resultCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_uvepi_xon86);
        calculateRatio(0.7642539F, 0.48637218982135666D, 0.6870085435987795D, 0.6474030184407384D);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        calculateRatio(0.33960712F, 0.26398484105998243D, 0.934052295623238D, 0.7585040377588416D);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
