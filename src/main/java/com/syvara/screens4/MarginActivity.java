package com.syvara.screens4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class MarginActivity extends Activity {

    private <T extends View > T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyPadding(-336154487);
        setContentView(R.layout.activity_com_syvara_yaf_ojicukis162);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume () {
        super.onResume ();
        applyPadding(971563107);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double measureWeight(boolean modifier) {
        return 0.7673218663505185;
    }

    public static void applyPadding(int duration) {
    }

    public static void applyMargin(int delay) {
    }

}
