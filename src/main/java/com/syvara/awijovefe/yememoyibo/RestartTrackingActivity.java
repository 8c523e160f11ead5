/*
 * Screen that shows one layout and, in onCreate and onRestart, calls static helpers and
 * StringDecoder2.decode on empty byte arrays without keeping their results. Each helper returns a
 * value fixed regardless of its arguments.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class RestartTrackingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_ahuwuhutil1711);
        // Runs after setContentView; buildTitle ignores seed and factor, and its string is not
        // kept.
        buildTitle(-6687662940050517476L, 0.619577f);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // computeId returns a constant long that this call discards.
        computeId(false, 1886144292);
    }

    public static String buildTitle(long seed, float factor) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean checkFlag(long seed, int code, float factor, boolean flag) {
        return false;
    }

    public static long computeId(boolean flag, int code) {
        return -5967418052364205794L;
    }

    /**
     * Typed findViewById wrapper; the cast to T is unchecked, so a wrong type fails where the
     * result is assigned.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }
}
