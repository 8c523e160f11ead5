/*
 * Shows a checkout screen: onCreate inflates its layout, and the lifecycle callbacks call two
 * static helpers whose bodies ignore their arguments, plus StringDecoder2.decode with empty byte
 * arrays.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class CheckoutActivity extends Activity {

    /**
     * Returns the view with the given id, typed to whatever the caller assigns; it is null until
     * setContentView has inflated a layout that contains that id.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onStart() {
        super.onStart();
        computeScale(0.7225806316418459, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(false);
        setContentView(R.layout.activity_com_syvara_itubuwoto_yuduloz2311);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        applyFlag(false);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void applyFlag(boolean f) { }
    public static float computeScale(double d, String s) { return 0.06822252f; }
}
