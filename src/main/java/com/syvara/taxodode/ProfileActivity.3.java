package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class ProfileActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setContentView(R.layout.activity_com_syvara_taxodode_ivewibu2422);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        buildKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeRate(491951417823684919L,false,true,false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        setVolume(0.36610496f);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }



    public static void initViews(){

    }

    public static float computeRate(long computeRateLong,boolean computeRateBool1, boolean computeRateBool2, boolean computeRateBool3){
        return 0.38099772f;
    }

    public static String buildKey(String buildKeyString1, String buildKeyString2, boolean buildKeyBool) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void setVolume(float setVolumeFloat){

    }

}
