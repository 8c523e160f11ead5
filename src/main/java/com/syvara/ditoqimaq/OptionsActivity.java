package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class OptionsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_com_syvara_ditoqimaq_anuyog193);
        fixedLong(-11033839, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedLong(1069559298, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        ignoreValues(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.36007224187524955);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void ignoreValues(String text, double value) {}

    public static long fixedTextLong(String text, int count) {
        return 6902873406779032443L;
    }

    public static long fixedLong(int count, boolean flag) {
        return -3307704803123298639L;
    }

    public static String decodedText(long first, long second, String text, String other) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
