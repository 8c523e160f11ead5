package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class ProfileScreen extends Activity {

    public static float getScale(String input, double level) {
        return 0.7283976f;
    }

    public static void configure(float payload, boolean size, boolean ratio, float mode) {}

    public static int getCount(long ratio, double seed, int level) {
        return -698238264;
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(0.70068353f, false, true, 0.7990674f);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_wow1812);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        configure(0.45270085f, true, true, 0.47747338f);
    }

    public static int getIndex(long level) {
        return -1330352641;
    }

    @Override
    public void onPause() {
        super.onPause();
        Object id1 = getIndex(-2139551440375690697L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
