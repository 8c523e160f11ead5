package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class ResultActivity extends Activity {

    @Override
    public void onActivityResult(int onActivityResultInt1, int onActivityResultInt2, Intent onActivityResultIntent) {
        super.onActivityResult(onActivityResultInt1,onActivityResultInt2,onActivityResultIntent);
        loadConfig(0.55734426f,0.10869968f,8235143138637686527L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String resultInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + onActivityResultInt1
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + onActivityResultInt2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadConfig(0.9380232f,0.2308318f,-4730997954348543211L);
        setContentView(R.layout.activity_com_syvara_taxodode_igot2412);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        saveValue(StringDecoder.decode(new byte[]{}, new byte[]{}),true,5274181017435542121L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }



    public static double computeRatio(int computeRatioInt, String computeRatioString, boolean computeRatioBool, String computeRatioString2){
        return 0.2436568471859013;
    }

    public static void saveValue(String saveValueString, boolean saveValueBool, long saveValueLong){

    }

    public static String loadConfig(float loadConfigFloat, float loadConfigFloat2, long loadConfigLong) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
