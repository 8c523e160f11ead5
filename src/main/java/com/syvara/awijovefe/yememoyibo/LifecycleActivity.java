/*
 * Activity that inflates its layout in onCreate and, in onStart, onPause, onRestart and onDestroy,
 * decodes strings with StringDecoder2 and calls static helpers that return fixed values. onStart
 * and onRestart both call checkEntry with different threshold and limit arguments, yet both get
 * false because checkEntry reads none of its inputs. No field is kept, so no callback depends on
 * another.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class LifecycleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_junodopu79);

        String num = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // getBaseValue takes no arguments and returns a constant, so this value is the same on
        // every creation.
        double fieldobj = getBaseValue();
    }

    @Override
    public void onStart() {
        super.onStart();
        String foodEx = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The decoded string is produced before checkEntry is entered, since arguments are
        // evaluated first.
        boolean testobj = checkEntry(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.30482F, 1030381765);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after super.onPause, so the framework's pause handling completes before this call.
        boolean bookexample = checkFlag(false, 0.51965165F, -126292697);
        String bookItem = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        String selfContent = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String composite = StringDecoder2.decode(new byte[]{}, new byte[]{});
        boolean example = checkEntry(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.28917092F, 1055324242);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String exampleitem = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long deviceSum = getTimestamp();
    }

    /**
     * Returns the same double on every call.
     */
    public static double getBaseValue() { return 0.2052304462970942; }

    /**
     * Returns false for any text, threshold and limit.
     */
    public static boolean checkEntry(String text, float threshold, int limit) { return false; }

    /**
     * Returns one constant for any flag and seed.
     */
    public static double computeFactor(boolean flag, long seed) { return 0.3977022896272875; }

    /**
     * Returns a fixed long rather than reading a clock, so onDestroy gets the same value on every
     * run.
     */
    public static long getTimestamp() { return 4158468467679267125L; }

    /**
     * Returns false whatever flag, ratio and count are.
     */
    public static boolean checkFlag(boolean flag, float ratio, int count) { return false; }

}
