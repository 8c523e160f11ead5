/*
 * Screen that shows one layout and, in onCreate, onRestart and onActivityResult, calls
 * evaluateFlag and StringDecoder2.decode on empty byte arrays, keeping neither result. It has no
 * fields, and evaluateFlag returns false for every input.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class ResultRestartActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView but reads and writes no state, so the order does not matter.
        evaluateFlag(true, 0.5146829968692017);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_aqebuwe713);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        evaluateFlag(true, 0.048985018214608766);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Called after super.onActivityResult; the false result is not checked.
        evaluateFlag(false, 0.6578892701558473);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The two int codes become decimal text between decoded pieces; the string stays in this
        // local.
        String resultText = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    /**
     * Ignores both arguments and always returns false.
     */
    public static boolean evaluateFlag(boolean flag, double value) {
        return false;
    }
}
