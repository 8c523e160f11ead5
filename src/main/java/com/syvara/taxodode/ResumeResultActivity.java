package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ResumeResultActivity extends Activity {

    private <T extends View> T findView (int id) {
        return findViewById(id);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        blendValues(0.7178093F, 0.23101407F, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateScore(-8432194049527052457L, 0.4954396205226608, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_taxodode_zucugi020);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        computeRate(-6976823383832580355L, 169805796, true, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double blendValues(float scale, float level, boolean flag) {
        return 0.18026637426006065;
    }

    public static void clearCache(long level) {
    }

    public static float computeRate(long delay, int count, boolean usePool, boolean strict) {
        return 0.9408947F;
    }

    public static float calculateScore(long level, double strength, String path) {
        return 0.55548847F;
    }

}
