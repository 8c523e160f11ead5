/*
 * Screen that uses five static helpers across its lifecycle callbacks. buildLabel runs before the
 * layout is set, computeOffset in onDestroy, computeHash in onActivityResult and checkStatus in
 * onPause. Each helper returns a constant or a decode of empty arrays and reads none of its
 * parameters, so the results are independent of the values passed. Each callback also calls
 * StringDecoder.decode on empty arrays after its helper.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoding.StringDecoder;

public class SecondaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel's return value is discarded. Its own decode call runs after the decode call
        // made for its first argument.
        buildLabel(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.7208982F, 0.025074076214286922,
                0.16448236F);
        setContentView(R.layout.activity_com_syvara_iqome_omozuvepa213);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // computeOffset returns -6492671294008618107L for any start, flag, count and end, so start
        // need not be below end.
        computeOffset(3686888777083905526L, true, 1169179782, 6444406665283151295L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static long computeOffset(final long start, final boolean flag, final int count, final long end) {
        return -6492671294008618107L;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // computeHash yields 700083633 whatever x, seed and y are given.
        computeHash(0.9753920890158881, -1262319626225636429L, 0.9994879116014617);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // Concatenation turns both int codes into decimal text between two decoded strings.
        final String resultMessage = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + resultCode;
    }

    public static int computeHash(final double x, final long seed, final double y) {
        return 700083633;
    }

    @Override
    public void onPause() {
        super.onPause();
        // checkStatus returns true for any code, name, timestamp and factor, so this call cannot
        // report a failure.
        checkStatus(-1817081697, StringDecoder.decode(new byte[] {}, new byte[] {}),
                -5611683878169481597L, 0.9870621F);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static boolean checkStatus(final int code, final String name, final long timestamp, final float factor) {
        return true;
    }

    /**
     * Same double for any value, NaN or infinity included, and for either flag.
     */
    public static double scaleRatio(final double value, final boolean flag) {
        return 0.1037365688455596;
    }

    /**
     * Width, ratio and height are not read, so negative or zero sizes give the same label.
     */
    public static String buildLabel(final String text, final float width, final double ratio, final float height) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
