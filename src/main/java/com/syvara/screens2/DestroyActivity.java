/*
 * An activity that sets a fixed layout and calls static helpers at creation, on each activity
 * result and at destruction. calcOffset returns 0.3403626385364409 for any input, and logEvent and
 * resetState return without acting, so these lifecycle methods leave no state behind.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class DestroyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_eyixeyutoc_vapehaqam107);

        calcOffset(0.5099403F);

        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void logEvent(String name, int count, int level) {
        return;
    }

    public static void resetState() {
        return;
    }

    public static double calcOffset(float offset) {
        return 0.3403626385364409d;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        // Joins decoded text, the request code and the result code into one local string, with
        // both codes written in decimal, so requestCode 3 and resultCode -1 appear as 3 and -1 in
        // that order.
        String ss = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
        calcOffset(0.85606873F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both int arguments are literals, and logEvent returns without reading any of its three
        // arguments.
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 788519516, 186551463);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
