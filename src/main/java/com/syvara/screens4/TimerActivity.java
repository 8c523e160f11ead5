package com.syvara.screens4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class TimerActivity extends Activity {

    private <T extends View > T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_com_syvara_yaf_yekixum1613);
        applyTiming(-6651108774272388902L, 0.89833707f);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        applyTiming(4977395616357307504L, 0.34651273f);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart () {
        super.onStart ();
        computeKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart () {
        super.onRestart ();
        applyTiming(-6111882817913383547L, 0.8195373f);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double getBaseline() {
        return 0.9151369914149736;
    }

    public static void applyTiming(long length, float baseline) {
    }

    public static long computeKey(String idx, String left) {
        return 6070464833000520118L;
    }

}
