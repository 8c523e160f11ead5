/*
 * Inflates its layout, then its lifecycle callbacks call static helpers that return fixed values
 * or do nothing: loadScore on create, hasBadge on resume, configure on restart and getIndex on
 * pause.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class ProfileScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_useculihip1916);
        // loadScore ignores scale and yields -3159028137917305848L. It runs after setContentView
        // but touches no view.
        loadScore(0.26124805f);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    public static double weightOf(boolean enabled, int count, long value) {
        return 0.8287098481855292d;
    }

    /**
     * Returns true for any ratio, strings or flag, including null strings, since no argument is
     * read.
     */
    public static boolean isValidPair(double ratio, String first, String second, boolean enabled) {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        hasBadge();
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    private <T extends View> T findView(int i) {
        return findViewById(i);
    }

    public static long loadScore(float scale) {
        return -3159028137917305848L;
    }

    public static boolean hasBadge() {
        return true;
    }


    public static float getScale(String input, double level) {
        return 0.7283976f;
    }

    /**
     * Empty body, so the call from onRestart changes nothing here.
     */
    public static void configure(float payload, boolean size, boolean ratio, float mode) {}

    public static int getCount(long ratio, double seed, int level) {
        return -698238264;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        configure(0.45270085f, true, true, 0.47747338f);
    }

    public static int getIndex(long level) {
        return -1330352641;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The int from getIndex is autoboxed to an Integer to fit the Object variable. getIndex
        // always gives -1330352641.
        Object id1 = getIndex(-2139551440375690697L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
