/*
 * An Activity that calls computeScale from onCreate and onRestart with a decoded string and a
 * factor, and calls StringDecoder2.decode on empty arrays. computeScale ignores both arguments and
 * returns 0.8779949f, so the factors 0.32728362f and 0.44222122f lead to the same scale.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ScaleScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, ahead of the layout being inflated.
        float scale=computeScale(StringDecoder2.decode(new byte[]{},new byte[]{}),0.32728362f);
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_muzuwuxug209);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }


    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder2.decode(new byte[]{},new byte[]{});
        StringDecoder2.decode(new byte[]{},new byte[]{});
        float distance=computeScale(StringDecoder2.decode(new byte[]{},new byte[]{}),0.44222122f);
    }



    public static float computeScale(String label, float factor) {
        return 0.8779949f;
    }
}
