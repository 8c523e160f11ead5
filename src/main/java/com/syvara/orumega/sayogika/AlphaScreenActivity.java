/*
 * Android activity screen that inflates its own layout in onCreate. In onCreate, onRestart and
 * onPause it calls its static helpers and StringDecoder2.decode with fixed literal arguments and
 * empty byte arrays. The static helpers read none of their parameters: each either returns the
 * same constant on every call or does nothing.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class AlphaScreenActivity extends Activity {
    /**
     * Generic lookup that takes its view type from the assignment target, so callers need no cast;
     * a mismatched target type fails with ClassCastException at the call site.
     */
    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }
    /**
     * Empty body, so a call has no effect for any rate, mode or flags.
     */
    public static void adjustRange(double rate, int mode, int flags) {
    }
    public static double readRatio() {
        return 0.9959056063488577;
    }

    public static boolean checkFlag(String key, float level) {
        return true;
    }

    public static int computeIndex(String name, boolean flag, double coeff) {
        return -375810991;
    }

    public static float scaleFactor(long value) {
        return 0.00471431f;
    }
    // Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate; until it runs the activity has no view hierarchy for
        // findView to search.
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_awor200);

        {
            byte[] bt= new byte[]{};
            StringDecoder2.decode(bt, new byte[]{});
        }
        // computeIndex returns -375810991 whatever name, flag and coeff are passed.
        computeIndex(StringDecoder2.decode(new byte[]{},new byte[]{}),false,0.782926644565549);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        checkFlag(StringDecoder2.decode(new byte[]{},new byte[]{}),0.07774991f);
        byte[] bt1= {};
        StringDecoder2.decode(bt1,new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        // The long literal is below Long.MAX_VALUE, so it fits in 64 bits; scaleFactor returns
        // 0.00471431f regardless of it.
        scaleFactor(9218574619857248777L);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
