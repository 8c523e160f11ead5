package com.syvara.screens4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ScrollActivity extends Activity {

    private <T extends View > T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readThreshold();
        setContentView(R.layout.activity_com_syvara_yaf_oquv166);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause () {
        super.onPause ();
        computeRatio(0.9926818f, true);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart () {
        super.onStart ();
        computeRatio(0.099205315f, true);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume () {
        super.onResume ();
        readThreshold();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float scaleFactor(long ts) {
        return 0.6391156f;
    }

    public static double readThreshold() {
        return 0.18136025124745836;
    }

    public static double computeRatio(float intensity, boolean offset) {
        return 0.15497115501969105;
    }

}
