/*
 * A screen that refreshes on create and on returned results, reads an average on restart and a
 * code on pause, and calls StringDecoder.decode throughout. refresh has an empty body and the
 * getters return constants, so nothing one callback does is seen by another. getLabel passes
 * through decode and ignores its four arguments.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class PreviewScreen extends Activity {

    /**
     * Its body is empty, so the calls from onCreate and onActivityResult change nothing, whatever
     * numbers they pass.
     */
    public static void refresh(float code, boolean code0, int key, float key0) {}

    public static int getCode() {
        return 1385665795;
    }

    public static double getAverage(String count, float level, float level0) {
        return 0.3178726292270291;
    }

    public static String getLabel(boolean input, boolean limit, double length, String data) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_zopihuzoq188);
        refresh(0.50321424f, false, -766661489, 0.72724026f);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Object weight = getAverage(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6992346f, 0.038739383f);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        Object count = getCode();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int num, int size, Intent limit) {
        super.onActivityResult(num, size, limit);
        refresh(0.42657524f, true, 1241847885, 0.06539053f);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Concatenation turns num and size into decimal text. For request code 7 and result code
        // -1, the string is the first decoded part, then 7, then the second decoded part, then -1.
        String length = StringDecoder.decode(new byte[]{}, new byte[]{}) + num + StringDecoder.decode(new byte[]{}, new byte[]{}) + size;
    }

}
