/*
 * An Activity that reads fixed values from its static helpers in onCreate and onResume, around
 * inflating its layout and calling StringDecoder2.decode with empty byte arrays. loadCount,
 * getScore, parseValue and computeOffset each return a constant and ignore any arguments, so a
 * caller gets the same value on every call.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class DataActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long threshold=loadCount();
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_unasu206);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    /**
     * Generic wrapper, so a caller gets the view already cast to the type it assigns to.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }


    @Override
    public void onResume() {
        super.onResume();
        long weight=parseValue(StringDecoder2.decode(new byte[]{},new byte[]{}));
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static long loadCount() {
        return 6214629321330703975L;
    }

    public static float getScore() {
        return 0.051018834f;
    }

    public static long parseValue(String temp) {
        return 810777204839533953L;
    }

    public static float computeOffset(int weight,boolean ratio,String amount,boolean date) {
        return 0.13473272f;
    }
}
