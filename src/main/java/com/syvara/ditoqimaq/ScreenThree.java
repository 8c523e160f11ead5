package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ScreenThree extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialize();
        setContentView(R.layout.activity_com_syvara_ditoqimaq_los184);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        setActive(true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        setActive(true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void initialize() {
    }

    public static void setActive(boolean active) {
    }

    public static long computeTag(float factor, String text, int count, double value) {
        return 6354340315888006854l;
    }
}
