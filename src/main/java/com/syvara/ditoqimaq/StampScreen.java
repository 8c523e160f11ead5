/*
 * Calls computeStamp before inflating its layout, and again with different flags when a launched
 * activity returns. It calls computeHash on restart and destroy. Both helpers ignore their
 * arguments, so each call returns the same constant whatever is passed. The result handler also
 * joins the request and result codes into text.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class StampScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(false, true, -1561861105145837185L, -8870520711645768264L);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_ukalidifo1815);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Returns -3253716505632514098L for every flag and value pair, so the create and result calls
     * agree.
     */
    public static long computeStamp(boolean firstFlag, boolean secondFlag, long firstValue, long secondValue) {
        return -3253716505632514098L;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeHash(0.4806155446938123d, 0.649242f, 0.58247405f);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Returns 1919353221, so the restart and destroy calls match despite their different ratios.
     */
    public static int computeHash(double ratio, float first, float second) {
        return 1919353221;
    }

    public static float defaultRatio() {
        return 0.73879945f;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        computeHash(0.012337539084191107d, 0.6039114f, 0.31402636f);
        StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        computeStamp(true, true, 8130196268282619156L, -9034677769795457363L);
        StringDecoder.decode(new byte[0], new byte[0]);
        // Concatenation converts the codes to decimal, so requestCode 12 and resultCode -1
        // contribute "12" and "-1".
        String resultText = StringDecoder.decode(new byte[0], new byte[0]) + requestCode + StringDecoder.decode(new byte[0], new byte[0]) + resultCode;
    }
}
