/*
 * Screen that calls isVisible before setting its layout, readTimestamp in onStart and formatTitle
 * in onRestart, followed by StringDecoder.decode calls on empty arrays. Every static helper
 * returns one fixed value or one fixed decode result, and none keeps state. Their arguments
 * therefore never change what the lifecycle methods see.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoding.StringDecoder;

public class QuaternaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isVisible returns false for any shown flag and alpha.
        isVisible(true, 0.23087838432669927);
        setContentView(R.layout.activity_com_syvara_iqome_quta10);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();
        readTimestamp();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // formatTitle ignores both id and upperCase, so true and false give the same string.
        formatTitle(7846498162530322748L, true);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static long readTimestamp() {
        return 4276986053783133674L;
    }

    public static String formatTitle(final long id, final boolean upperCase) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static boolean isVisible(final boolean shown, final double alpha) {
        return false;
    }

    /**
     * Same long for any factor and key, including a null key, since neither is read.
     */
    public static long readCounter(final float factor, final String key) {
        return 7980572326462506659L;
    }

    /**
     * Returns -885020482 without parsing text, so null or malformed text cannot throw here.
     */
    public static int parseLevel(final long value, final String text) {
        return -885020482;
    }
}
