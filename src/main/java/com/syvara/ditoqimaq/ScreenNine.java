package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ScreenNine extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeToken(true);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_muwufohilo2215);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        computeToken(false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        updateState(false, -1857998637, 126306381, 0.7684393f);
    }

    public static double computeRate(long base, float factor, String text, int count) {
        return 0.5290225317941516;
    }

    public static long computeToken(boolean enabled) {
        return -3485297560797785415l;
    }

    public static String buildCode() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void updateState(boolean enabled, int first, int second, float factor) {
    }
}
