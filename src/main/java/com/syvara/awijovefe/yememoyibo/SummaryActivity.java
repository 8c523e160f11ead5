package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;
import StringCodec.StringDecoder2;

public class SummaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_hagesewaz24);
        final float getWeight = getWeight();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onResume() {
        super.onResume();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
        final long stamp = getStamp();
    }
    @Override
    public void onStart() {
        super.onStart();
        final float weight = getWeight();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onPause() {
        super.onPause();
        final float getWeight = getWeight();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final float getWeight = getWeight();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String def = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String message = abc + requestCode + def + resultCode;
    }
    public static boolean checkLimit(final long identifier, final int registrationPeriod) {
        return false;
    }
    public static float getWeight() {
        return 0.31325257F;
    }
    public static void logEvent(final boolean eventType, final float flag, final String source, final boolean sequence) {
    }
    public static long getStamp() {
        return 7752077578203174130L;
    }


    @Override
    public void onRestart() {
        super.onRestart();
        logSummary(0.8446867803667135, -3792226152681451664L);
        String topic = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String demoStr = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    public static void logSummary(double ratio, long duration) {
    }

    public static String buildMessage(int minValue, double threshold) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
