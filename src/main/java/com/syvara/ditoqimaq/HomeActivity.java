package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class HomeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        alwaysTrue(2255979260899334173L, 0.18616629F, 0.5927986818184139);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_aya1818);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedFloat();
    }

    @Override
    public void onPause() {
        super.onPause();
        ignoreValues(1282437831, 0.8801682809270983, 0.10903591F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        alwaysTrue(3585057203269638876L, 0.32093114F, 0.11104227677217227);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double fixedDouble(int count) {
        return 0.47041976535516716;
    }

    public static boolean alwaysTrue(long seed, float weight, double value) {
        return true;
    }

    public static float fixedFloat() {
        return 0.6557436F;
    }

    public static void ignoreValues(int count, double value, float weight, String text) {}
}
