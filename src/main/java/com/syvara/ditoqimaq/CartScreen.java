/*
 * Runs clearCart before inflating its layout, and when a launched activity returns it turns the
 * request and result codes into a string. Its static helpers return fixed values or do nothing.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class CartScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // clearCart has an empty body, so calling it before setContentView has no effect on the
        // layout.
        clearCart();
        setContentView(R.layout.activity_com_syvara_ditoqimaq_upixotasok1919);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Returns 0.14692905118371702d whatever enabled and text are.
     */
    public static double measureGap(boolean enabled, String text) {
        return 0.14692905118371702d;
    }

    /**
     * Returns -7765347865950920929L without reading any of its four arguments.
     */
    public static long pickValue(int count, float scale, long value, double ratio) {
        return -7765347865950920929L;
    }

    /**
     * Always false, even for a null text, since the argument is not read.
     */
    public static boolean hasItem(String text) {
        return false;
    }

    private <T extends View> T findView(int i) {
        return findViewById(i);
    }

    public static float scaleFactor(long value) {
        return 0.7809389f;
    }

    public static void clearCart() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        scaleFactor(7158468872205248847L);
        StringDecoder.decode(new byte[0], new byte[0]);
        // Each int is appended as decimal text: requestCode 3 and resultCode -1 give the first
        // decoded piece, then "3", the second decoded piece, then "-1".
        String resultText = StringDecoder.decode(new byte[0], new byte[0]) + requestCode + StringDecoder.decode(new byte[0], new byte[0]) + resultCode;
    }
}
