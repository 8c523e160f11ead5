package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class ProfileScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_useculihip1916);
        loadScore(0.26124805f);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    public static double weightOf(boolean enabled, int count, long value) {
        return 0.8287098481855292d;
    }

    public static boolean isValidPair(double ratio, String first, String second, boolean enabled) {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        hasBadge();
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    private <T extends View> T findView(int i) {
        return findViewById(i);
    }

    public static long loadScore(float scale) {
        return -3159028137917305848L;
    }

    public static boolean hasBadge() {
        return true;
    }
}
