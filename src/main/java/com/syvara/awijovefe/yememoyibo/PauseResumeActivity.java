/*
 * Screen that shows one layout and, in each lifecycle callback, calls getScale and
 * StringDecoder2.decode on empty byte arrays without keeping either result. It holds no fields, so
 * callbacks share no state. The static helpers below ignore their arguments and return constants.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class PauseResumeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getScale reads no state and returns a fixed float, so calling it before setContentView
        // has no effect on the layout.
        getScale();
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_bokuhibiv724);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        getScale();
    }

    /**
     * Same value on every call; the callbacks discard it.
     */
    public static float getScale() {
        return 0.8527821f;
    }

    @Override
    public void onPause() {
        super.onPause();
        getScale();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        getScale();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // setTitleText has an empty body, so the decoded text goes no further and no title is set.
        setTitleText(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Both locals are assigned and then dropped when onRestart returns.
        String newsItem = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String orderItem = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }
    public static void setTitleText(String query) {
    }

    /**
     * Returns the same int whatever timestamp is given.
     */
    public static int toIndex(long timestamp) {
        return -1565306160;
    }

    /**
     * Ignores key, ratio and base and returns a fixed long.
     */
    public static long computeOffset(String key, float ratio, long base) {
        return 8098822110718783231L;
    }

    /**
     * Returns the same long for either value of enabled.
     */
    public static long getOffset(boolean enabled) {
        return -8885592540337248L;
    }

    /**
     * Ignores ratio; the result depends only on decode of empty arrays.
     */
    public static String formatValue(float ratio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
