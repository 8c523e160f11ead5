/*
 * Android screen that sets one layout and, in onCreate, onStart, onActivityResult and onRestart,
 * runs static helpers plus StringDecoder.decode calls on empty byte arrays. Each helper keeps no
 * state and returns a fixed value whatever it is given, so no callback's result depends on
 * another. Each override calls its super method first, as Activity requires.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoding.StringDecoder;

public class DenaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetState has an empty body, so running it before setContentView leaves the new layout
        // unaffected.
        resetState();
        setContentView(R.layout.activity_com_syvara_iqome_yizalenir216);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();
        resetState();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // Joins a decoded string, requestCode, a second decoded string and resultCode. For
        // example, codes 3 and -1 give decode result, "3", decode result, "-1". The text stays in
        // this local only.
        final String resultMessage = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
        resetState();
    }

    public static void resetState() {}

    @Override
    public void onRestart() {
        super.onRestart();
        isActive();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Returns false for any age, NaN included.
     */
    public static boolean isExpired(final double age) {
        return false;
    }

    public static int readRetryLimit() {
        // Fixed negative value; callers get it with no lookup.
        return -27792609;
    }

    public static boolean isActive() {
        return true;
    }

    public static boolean checkRange(final int low, final int high, final double value, final String label) {
        return true;
    }
}
