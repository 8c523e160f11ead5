package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ayivo430 extends Activity {

    public static float getBrightness(){
        return 0.9583037F;
    }
    public static int initCounter(){
        return -1501528376;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCounter();

        setContentView(R.layout.activity_com_syvara_taxodode_ayivo430);

        StringDecoder.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onResume() {
        super.onResume();
        getBrightness();
        StringDecoder.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onPause() {
        super.onPause();
        getBrightness();
        StringDecoder.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onRestart() {
        super.onRestart();
        getBrightness();
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
