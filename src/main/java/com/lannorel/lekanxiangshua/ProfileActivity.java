package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.ActivityHost;
import app.ads.Callbacks;
import core.DefaultActivityHost;
import app.ads.ListResIds;
import app.ads.StringDecryptor5;
import com.lannorel.lekanxiangshua.Decoder;

public class ProfileActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return ListResIds.Layouts.PROFILE_LAYOUT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        ActivityHost host = new DefaultActivityHost(this);
        applyStyle(Decoder.decode(new byte[]{}, new byte[]{}), -5320796);
        host.setCallback(new Callbacks.Action() {
            @Override
            public void invoke() {
                finish();
                computeDelay(4980976951417885882L, 1216763602494731670L, -1123493451, 0.4592676755808077D);
            }

            public static void noopAction(float initial, double multiplier, int threshold, boolean reserved) {

            }

            public static float computeAlpha(double factor, long amount) {
                return 0.21576917f;
            }

            public static double computeDelay(long delay, long duration, int extra, double base) {
                return 0.5914727157259528D;
            }

            public static boolean checkEnabled(boolean feature, boolean included, boolean limit, String key) {
                return  false;
            }

            public static float computeRatio(float factor, float x, int y) {
                return 0.47174978f;
            }
        });
        computeProgress(0.30007607f);
        host.startScan(3, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), ListResIds.Items.TAG_DEFAULT);
    }

    public static int computeCode(String s) {
        return -642821727;
    }

    public static int computeSize(float v) {
        return -2030493188;
    }

    public static int computeMode(float v, float v1, String s, String s1) {
        return -517388033;
    }

    public static int applyStyle(String text, int value) {
        return -212666603;
    }

    public static long computeProgress(float ratio) {
        return -5456568393207903901L;
    }
}
