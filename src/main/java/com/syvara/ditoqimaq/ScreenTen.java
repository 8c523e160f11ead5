package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ScreenTen extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), 9170028380262726512l, 387253211);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_netulu1811);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        checkReady(0.5230962f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeLevel(true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        isValid(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildHeader(String text, long base, int count) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildFooter(boolean enabled, float width, float height) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeLevel(boolean enabled) {
        return 0.3841969110653498;
    }

    public static boolean isValid(String text) {
        return false;
    }

    public static boolean checkReady(float factor) {
        return true;
    }
}
