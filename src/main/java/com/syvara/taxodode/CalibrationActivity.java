package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class CalibrationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-3334478835041663912L, 0.5748855892041033, 157834458);
        setContentView(R.layout.activity_com_syvara_taxodode_zociw429);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        buildLabel(6608477424685123022L, 0.9974593030341069, -1002782972);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        buildLabel(-4275314163665623239L, 0.31698224375192063, 1133843247);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        logEvent(false, -421783728, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildLabel(long delay, double energy, int result) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float computeWeight(String payload, double maxGap, double level) {
        return 0.22432679F;
    }

    public static void logEvent(boolean reverseDir, int interval, String note) {
    }

}
