/*
 * Activity whose callbacks each call super first, then StringDecoder2.decode on empty byte arrays
 * and a static helper. onCreate and onStart pass a constant timeout and two decoded strings to
 * isReady, while onResume and onRestart call refreshUi. When a stopped activity comes back,
 * Android calls onRestart, then onStart, then onResume, so refreshUi runs twice on that path.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class LaunchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both decode calls are evaluated before isReady is entered, because Java evaluates
        // arguments first; isReady touches no views, so it can precede setContentView.
        isReady(-913207127, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_kixegu173);
        String store=StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        isReady(-328859310, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String appStr = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }


    @Override
    public void onResume() {
        super.onResume();

        String countStr = StringDecoder2.decode(new byte[]{}, new byte[]{});
        refreshUi();

    }

    @Override
    public void onRestart() {
        super.onRestart();
        String source = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String sourceNew = StringDecoder2.decode(new byte[]{}, new byte[]{});
        refreshUi();

    }

    /**
     * Returns false for every input; timeout, str and note are not read.
     */
    public static boolean isReady(int timeout, String str, String note) { return false; }

    /**
     * Gives one fixed constant whatever timestamp, ratio and scale are.
     */
    public static int countItems(long timestamp, double ratio, float scale) { return -124542913; }

    /**
     * Ignores key, scale and timestamp and returns whatever StringDecoder2.decode gives for two
     * empty arrays.
     */
    public static String buildLabel(boolean key, float scale, long timestamp) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Empty body, so the calls from onResume and onRestart change no state.
     */
    public static void refreshUi() {}

}
