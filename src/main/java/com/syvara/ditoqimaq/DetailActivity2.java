/*
 * Drives an activity that calls applyScale with a different literal scale in onCreate, onPause and
 * onResume, followed each time by a StringDecoder.decode call. applyScale reads none of its input
 * and always returns true. onActivityResult builds text from the request and result codes.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class DetailActivity2 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float scale = 0.8573233F;
        // Runs before setContentView, so applyScale must not depend on views.
        applyScale(scale);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_efuj1813);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        float scale = 0.08030945F;
        applyScale(scale);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        float scale = 0.5939578F;
        applyScale(scale);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String summary = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    /**
     * Returns true for every scale, including NaN or negative values, because the argument is
     * never read.
     */
    public static boolean applyScale(float scale) {
        boolean result = true;
        return result;
    }
}
