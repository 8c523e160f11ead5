/*
 * Calls buildTitle before inflating its layout and again when a launched activity returns, and in
 * that result handler it also joins the request and result codes into text.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class DetailScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle();
        setContentView(R.layout.activity_com_syvara_ditoqimaq_ude191);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    private <T extends View> T findView(int i) {
        return findViewById(i);
    }

    /**
     * Delegates wholly to StringDecoder.decode with two empty arrays, so the title is whatever
     * that call yields for that input.
     */
    public static String buildTitle() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        buildTitle();
        StringDecoder.decode(new byte[0], new byte[0]);
        // Concatenation renders both codes in decimal, so requestCode 7 with resultCode 0 places
        // "7" and "0" after their decoded prefixes.
        String resultText = StringDecoder.decode(new byte[0], new byte[0]) + requestCode + StringDecoder.decode(new byte[0], new byte[0]) + resultCode;
    }
}
