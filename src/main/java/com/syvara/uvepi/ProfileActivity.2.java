package com.syvara.uvepi;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class ProfileActivity extends Activity {
    public static double  measureWeight(float weight, double count) {
        return 0.10329832708767683D;
    }

    public static boolean  validateInput(float weight,  String name, boolean isSelected) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(0.3884012F, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        setContentView(R.layout.activity_com_syvara_uvepi_unuluvus89);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        measureWeight(0.7638625F, 0.20991776225317982D);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        measureWeight(0.59399307F, 0.4294233154220761D);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        validateInput(0.24730831F, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }


}
