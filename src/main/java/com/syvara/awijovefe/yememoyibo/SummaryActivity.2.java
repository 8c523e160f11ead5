package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class SummaryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_kudujusah20);

        String ealArray =buildMessage(-1036743172, 0.477719414169679);
        String eal = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onStart() {
        super.onStart();
        logSummary(0.93378663217854, -3947345485563390166L);

        String summary = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onRestart() {
        super.onRestart();
        logSummary(0.8446867803667135, -3792226152681451664L);
        String topic = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String demoStr = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logSummary(0.3824908890841776, -988189646987408620L);
        String demoStr = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String phobject = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;

    }

    public static void logSummary(double ratio, long duration) {
    }

    public static String buildMessage(int minValue, double threshold) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
