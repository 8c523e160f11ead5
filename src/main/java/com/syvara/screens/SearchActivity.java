/*
 * Search screen whose callbacks chain to the superclass and then query isReady or resolveOffset
 * with literal numbers and decoded tags. isReady is called from onCreate, onPause and onDestroy;
 * resolveOffset is called from onStart and onActivityResult. Both helpers return constants, so
 * every call with its varying metric, value or index produces the same result. onActivityResult
 * also formats the request and result codes into a status string.
 */
package com.syvara.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class SearchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady runs before setContentView; it reads no views, so the order does not matter.
        boolean ready = isReady(0.5837157f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_edi_iregi1414);
        String user = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        boolean ready = isReady(0.70322f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String device = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        boolean ready = isReady(0.2870593f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        float offset = resolveOffset(0.21562248f, 1529568324, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        String user = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        float offset = resolveOffset(0.27821624f, 1237937615, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The status is prefix, requestCode, separator, resultCode; requestCode 5 with resultCode
        // -1 appends "5" and "-1".
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(requestCode);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(resultCode);
        String status = sb.toString();
    }

    /**
     * True for every metric and tag.
     */
    public static boolean isReady(float metric, String tag) {
        return true;
    }

    /**
     * Returns the same offset for any value, index, tag and flag.
     */
    public static float resolveOffset(float value, int index, String tag, boolean flag) {
        return 0.5690515f;
    }
}
