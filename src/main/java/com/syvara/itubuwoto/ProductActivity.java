/*
 * Inflates a product layout and calls storeValue from onCreate, onResume, onPause and onDestroy,
 * each time with a different id and two decoded strings, and checkFlag from onStart. storeValue
 * returns one fixed long and stores nothing, and checkFlag always returns false, so repeated
 * lifecycle passes leave no trace between callbacks.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ProductActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; storeValue touches no views, so it does not depend on the
        // layout being present.
        storeValue(-7977640387806703108L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_itubuwoto_xizipapu233);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        checkFlag(0.9608173f, StringDecoder2.decode(new byte[]{}, new byte[]{}), -1073969138);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        storeValue(9050047879131642621L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Both decode calls in the argument list run left to right before storeValue is entered,
        // as Java evaluates arguments in order.
        storeValue(8123440157652942839L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        storeValue(-7604452553011171719L, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static long storeValue(long id, String k, String v) { return -6567764049773824524L; }
    /**
     * Ignores the threshold, string and count; the result is false even for the 0.96 threshold
     * passed from onStart.
     */
    public static boolean checkFlag(float threshold, String s, int n) { return false; }
    public static String getName() { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }
    public static long computeHash(long k, boolean b, float f, String s) { return 4207330426968687643L; }
    public static float getAlpha() { return 0.88035774f; }
}
