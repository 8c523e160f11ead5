package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class PauseRestartActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double fieldlist = computeScale(0.31879482574913176);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_isatey715);
        String educationlist = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onPause() {
        super.onPause();
        double employTest = estimate(-6218423639981164109L, 0.98712313F, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -686889387);
        String docobject = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onRestart() {
        super.onRestart();
        float educationendstr = getLevel();
        String statusarray = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String zpgtext = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    public static float computeScale(double score) { return 0.39415514F; }

    public static float getLevel() { return 0.45545554F; }

    public static double estimate(long timeout, float score, String message, int priority) { return 0.29060836447228555; }

}
