package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class PlayerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        alwaysFalse(0.9403009F);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_dujuwotec225);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        alwaysFalse(0.33056015F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedLong(6763461994868919057L, 4115022977539768002L, false, 0.9652767466721857);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double fixedDouble(int count) {
        return 0.21463652721584336;
    }

    public static void doNothing() {}

    public static boolean alwaysFalse(float value) {
        return false;
    }

    public static boolean neverTrue(double value) {
        return false;
    }

    public static long fixedLong(long first, long second, boolean flag, double value) {
        return 6116152559422011386L;
    }
}
