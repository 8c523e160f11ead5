package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class TimedTaskActivity extends Activity {

    private <T extends View> T findView (int id) {
        return findViewById(id);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_taxodode_zid2423);
        computeDelay(0.15075079289409266, -79611994, -4631469906701642114L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeDelay(0.13604736889726432, 1931020326, 4280443509566942922L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        computeDelay(0.9342709946748753, 1590422916, -8843950077157567508L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float computeDelay(double applyRate, int iterations, long pauseDuration) {
        return 0.09868336F;
    }

    public static void resetPoint(double refreshRate, boolean highContrast, int lastTime, int retryCount) {
    }

    public static float getSpeedFactor() {
        return 0.41520625F;
    }

    public static long deriveOffset(boolean reverseDir, float boost, double threshold) {
        return -2233768705416350914L;
    }

}
