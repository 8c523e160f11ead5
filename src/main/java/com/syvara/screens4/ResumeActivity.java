package com.syvara.screens4;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ResumeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTimer();
        setContentView(R.layout.activity_com_syvara_yaf_kutuhip164);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause () {
        super.onPause ();
        pauseSession();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume () {
        super.onResume ();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        computeDelay(8474137252625653830L);
    }

    public static long computeSeed(String payload, int count, float weight) {
        return 641507663071728813L;
    }

    public static void pauseSession() {
    }

    public static long initTimer() {
        return -1630796366848131325L;
    }

    public static int pickIndex(int total, float scale, String tag, long seed) {
        return 1320576365;
    }

    public static long computeDelay(long timeout) {
        return -7747094997940366241L;
    }

}
