/*
 * A screen that inflates its layout in onCreate and, in onCreate, onActivityResult, onRestart and
 * onStart, first calls the superclass method, then reads getCount and calls StringDecoder2.decode
 * with two empty byte arrays. getCount takes no input and returns a fixed float, so each
 * callback's local gets the same number in every lifecycle state.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class CounterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_uweko204);
        float score=getCount();
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        float distance=getCount();
        StringDecoder2.decode(new byte[]{},new byte[]{});
        // Joins decoded text, the request code, more decoded text and the result code, in that
        // order; for example, codes 3 and -1 append "3" and "-1" as decimal text.
        String size=StringDecoder2.decode(new byte[]{},new byte[]{})+requestCode+StringDecoder2.decode(new byte[]{},new byte[]{})+resultCode;
    }


    @Override
    public void onRestart() {
        super.onRestart();
        float label=getCount();
        StringDecoder2.decode(new byte[]{},new byte[]{});
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        float distance=getCount();
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static float getCount() {
        return 0.606123f;
    }
}
