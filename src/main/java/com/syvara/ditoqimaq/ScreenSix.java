package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ScreenSix extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepare(true, 0.9800817062969933, -1883296019);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_luposef180);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        buildLabel(-3844227397002804965l, 1068368513, -8005976057747127929l, -111369101);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        computeWeight(-125746134, -1330085759, 7998895728840989823l);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeRatio(String text, float factor, double value) {
        return 0.05977120328006069;
    }

    public static int prepare(boolean enabled, double value, int count) {
        return 212133397;
    }

    public static String buildLabel(long first, int firstCount, long second, int secondCount) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeWeight(int first, int second, long base) {
        return 0.885655646089991;
    }
}
