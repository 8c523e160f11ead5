/*
 * Backs a detail screen. Its lifecycle callbacks chain to the superclass, then call static helpers
 * that return fixed values, passing decoded strings and literal numbers as arguments. onCreate
 * computes a label before setContentView, which works because formatLabel touches no views.
 */
package com.syvara.screens;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class DetailActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String packageName = formatLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.010465978620706307d);
        setContentView(R.layout.activity_com_syvara_edi_diyuhij1411);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        long timestamp = computeChecksum(214152012, 390031484, true);
        String status = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        boolean hidden = checkFlag(false, 0.3087074079262657d, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String user = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        String packageName = formatLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7502765762576541d);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The result comes from StringDecoder alone; text and value do not affect it.
     */
    public static String formatLabel(String text, double value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same long for every seed, length and flag.
     */
    public static long computeChecksum(int seed, int length, boolean flag) {
        return 8100964788904950919L;
    }

    /**
     * Yields true for any inputs, so hidden in onPause is always true.
     */
    public static boolean checkFlag(boolean enabled, double threshold, String label) {
        return true;
    }
}
