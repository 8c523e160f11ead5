package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class SettingsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fixedFloat(0.9303744278135295, true);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_akomunu192);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedDouble(-706225150252858643L, 0.8707418136424777, 0.565418330603628);
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedDouble(247935701506754630L, 0.2823999991804992, 0.7836058900145529);
    }

    @Override
    public void onResume() {
        super.onResume();
        fixedTextFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), -628865263, 0.8376598024502592, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long fixedLong(float value) {
        return -6946571283880271298L;
    }

    public static float fixedFloat(double value, boolean flag) {
        return 0.8194969F;
    }

    public static double fixedDouble(long seed, double first, double second) {
        return 0.36463786571102097;
    }

    public static float fixedTextFloat(String text, int count, double value, boolean flag) {
        return 0.60251826F;
    }

    public static int fixedInt(int count, double value) {
        return 392058911;
    }
}
