package com.syvara.screens4;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class RetryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerTag(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_yaf_yogo1616);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        registerTag(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRestart () {
        super.onRestart ();
        registerTag(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long registerTag(String delay) {
        return -7974718597184533020L;
    }

    public static String buildSummary(boolean intensity, boolean reference, float factor, double mode) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long computeOffset(long duration) {
        return -643818865160948379L;
    }

    public static boolean checkFlag(String mode, long weight, float seed, String payload) {
        return true;
    }

    public static int getRetryCount() {
        return -2061634208;
    }

}
