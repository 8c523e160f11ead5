/*
 * Screen that shows one layout and, in onCreate, onRestart, onResume and onDestroy, calls
 * constant-returning static helpers and StringDecoder2.decode on empty byte arrays. It keeps no
 * fields, and no callback uses a result.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class RestartResumeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeTimeout ignores its four arguments and returns a fixed long, and the value is not
        // stored.
        computeTimeout(0.6697134311642979, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0.19887172928252572);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_bowo74);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same long for every input.
     */
    public static long computeTimeout(double value, String text, boolean flag, double factor) {
        return -6523755540515927941L;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Called after super.onDestroy; checkDone returns false and changes nothing.
        checkDone();
    }

    public static boolean checkDone() {
        return false;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        resetState();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Empty body, so the call in onRestart resets nothing.
     */
    public static void resetState() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The false result is not checked.
        checkDone();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
