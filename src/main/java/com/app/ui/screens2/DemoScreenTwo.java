/*
 * An Android screen that sets a fixed layout in onCreate. Each lifecycle callback calls one static
 * helper and StringDecoder2.decode, and keeps no result. computeToken, getFactor, getDelay and
 * getCount return constants and never read their parameters. buildKey returns whatever the decoder
 * gives for two empty byte arrays, so its three longs and scale have no effect. onActivityResult
 * also builds a local message from decoded pieces and the two codes.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class DemoScreenTwo extends Activity {


    /**
     * No parameter is read, so enabled, label and count cannot change the returned token.
     */
    public static long computeToken(boolean enabled, String label, int count) {
        return 8063916440461324012L;
    }

    public static String buildKey(long first, long second, long third, double scale) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double getFactor(long seed, double scale) {
        return 0.4229698652114152;
    }

    public static long getDelay(double scale) {
        return -6821112822546945029L;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        buildKey(-6103287082903024639L, 7778660034600277870L, 1492641320589647626L, 0.45971220252422695);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The int codes are appended in decimal, so requestCode 3 with resultCode 1 adds "3" and
        // "1".
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + resultCode;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getCount is declared below, which Java allows because a method can be called before its
        // declaration in the class.
        getCount();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int getCount() {
        return 723273852;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(-6181525213600441348L, 0.8451108071763871);
        setContentView(R.layout.activity_com_syvara_zugoxoxojo_tabifa_tigome35);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        buildKey(5927351391245855838L, -7583478462489786184L, 5571050673776042153L, 0.8283855739919896);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scale argument is ignored and the negative long comes back unchanged, so callers get
        // the same delay each resume.
        getDelay(0.8694974507510809);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
