package com.syvara.screens4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SpacingActivity extends Activity {

    private <T extends View > T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_com_syvara_yaf_zezanafeyo169);
        computeWeight(954283855, 0.35639160798634095, -1823999326);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause () {
        super.onPause ();
        computeWeight(-904766666, 0.7474820605745603, 569750837);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void resetState(int ts, int delta, boolean intensity) {
    }

    public static float computeWeight(int label, double delta, int seed) {
        return 0.060270846f;
    }

}
