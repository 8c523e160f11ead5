package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBuildId();
        setContentView(R.layout.activity_com_syvara_taxodode_ifaw248);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeScale(0.2122907570440833,1126107996);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        getBuildId();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }



    public static boolean isFlagEnabled(long isLongFlag, String isFlagEnabledString, int isFlagEnabledInt, float isFlagEnabledFloat){
        return true;
    }

    public static long getBuildId(){
        return -2804322635799484222L;
    }

    public static float computeScale(double computeScaleDouble, int computeScaleInt){
        return 0.81654257f;
    }

}
