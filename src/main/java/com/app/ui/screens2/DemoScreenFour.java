/*
 * An Android screen whose lifecycle callbacks each call one of its static helpers and
 * StringDecoder2.decode, and discard the results. onCreate sets a fixed layout after the
 * superclass runs. onActivityResult builds a local message from decoded pieces and the two codes.
 * The numeric helpers return fixed values whatever they are given, and formatLabel passes two
 * empty byte arrays to the decoder.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class DemoScreenFour extends Activity {

    /**
     * Neither double is read; the result comes only from the decoder call.
     */
    public static String formatLabel(double first, double second) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long getTimestamp() {
        return -8863465375916759183L;
    }

    public static int getMaxItems() {
        return -247481610;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTimestamp();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // String concatenation turns the int codes into decimal text, so requestCode 7 and
        // resultCode -1 add the pieces "7" and "-1".
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must be called before setContentView; skipping it makes Android throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        getMaxItems();
        setContentView(R.layout.activity_com_syvara_zugoxoxojo_tabifa_vogaceso316);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        formatLabel(0.04389851271885192, 0.40674822475258166);
    }

    public static void recordValue(int code, long id, String label, float scale) {
    }

    @Override
    public void onStart() {
        super.onStart();
        getMaxItems();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
