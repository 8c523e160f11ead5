package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class apukume432 extends Activity {


    public static float readRatio(double value,boolean flag){
        return 0.931154F;
    }
    public static double parseAmount(String text){
        return 0.10443595136274586;
    }

    public static int hashKey(double amount , String text,long first,long second){
        return -2087129316;
    }

    public static double averageSpan(int count , double start,double offset,double rate){
        return 0.932415497198475;
    }

    public static float mixVolume(boolean enabled, int level, double gain){
        return 0.6787169F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseAmount(StringDecoder.decode(new byte[]{},new byte[]{}));

        setContentView(R.layout.activity_com_syvara_taxodode_apukume432);

        StringDecoder.decode(new byte[]{},new byte[]{});
    }




    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onStart() {
        super.onStart();
        readRatio(0.11081618179859976,true);
        StringDecoder.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{},new byte[]{});
        mixVolume(false,2056389813,0.3305445548631718);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        parseAmount(StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{},new byte[]{});
        String summary = StringDecoder.decode(new byte[]{},new byte[]{});
        summary = summary+requestCode+ StringDecoder.decode(new byte[]{},new byte[]{})+resultCode;

    }


    
}
