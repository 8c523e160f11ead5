package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class avut2411 extends Activity {


    public static double sumDistances(boolean flag,long count){
        return  0.7217927167338194;
    }
    public static void resetTimers(double interval,double seed){

    }
    public static float sampleLevel(boolean shuffle){
        return 0.6447729F;
    }

    public static void setThresholds(float success,double failure,float gainTime){

    }
    public static boolean verifyToken(float nonce,String machineCode){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken((float)0.41813892,StringDecoder.decode(new byte[]{},new byte[]{}));

        setContentView(R.layout.activity_com_syvara_taxodode_avut2411);

        StringDecoder.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        verifyToken((float)0.8567595,StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
        verifyToken((float)0.018059015,StringDecoder.decode(new byte[]{},new byte[]{}));
    }


    @Override
    public void onStart() {
        super.onStart();
        setThresholds((float)0.87266564,0.09292491366879851,(float)0.66708547);
        StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
