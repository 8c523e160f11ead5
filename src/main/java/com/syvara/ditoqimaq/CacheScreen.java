/*
 * An Android screen that shows its own layout and, during create, pause and destroy, calls static
 * helpers of this class along with StringDecoder.decode. Each helper returns a fixed value or does
 * nothing, whatever it is passed, so no state carries from one callback to the next.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class CacheScreen extends Activity {

    public static void flush() {}

    /**
     * Both arguments are ignored, and every call returns the same long constant.
     */
    public static long getTimestamp(int mask, int flag) {
        return -1125732809866846559L;
    }

    public static void clearAll() {}

    /**
     * Returns false for every code, null included, because the argument is never read.
     */
    public static boolean isValid(String code) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object timestamp = getTimestamp(-721286867, -1906633127);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_yuzerulemi197);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearAll();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Object timestamp = getTimestamp(-895635064, 497280875);
    }

}
