/*
 * Android screen whose onCreate, onDestroy and onPause pass StringDecoder.decode output into two
 * static helpers. decodeLabel ignores its key and readVolume returns a constant, so neither result
 * depends on what the callbacks pass in.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class DecodeActivity extends Activity {
    /**
     * The key is never read; the result comes only from decode on the two fixed arrays.
     */
    public static String decodeLabel(String key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    /**
     * Gives 0.6269852F for every combination of flags and key.
     */
    public static float readVolume(boolean safe, String key, boolean p3) {
        return 0.6269852F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DecodeActivity.decodeLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_iqome_isup113);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DecodeActivity.decodeLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        DecodeActivity.readVolume(true, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
