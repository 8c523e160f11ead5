package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class SyncActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ignoreValues(0.6766983529548384, 0.46918344F, 4065838220334884622L, 2532150959626704024L);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_bepabur1918);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        decodedText();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        combinedLong(0.1410901F, StringDecoder.decode(new byte[]{}, new byte[]{}), true, 863917357);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        fixedLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long fixedLong(String text) {
        return 5891437444452887106L;
    }

    public static void ignoreValues(double value, float weight, long first, long second) {}

    public static String decodedText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long combinedLong(float weight, String text, boolean flag, int count) {
        return -5544426587991658757L;
    }
}
