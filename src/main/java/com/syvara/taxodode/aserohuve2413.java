package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class aserohuve2413 extends Activity {

    public static float measureLatency(String target,long startEpoch){
        return 0.9692622F;
    }
    public static boolean validateInput(String text,boolean flag,String info){
        return true;
    }

    public static double computeOffset(double value,float extra){
        return 0.3035580855963651;
    }

    public static void logEvent(double timestamp,String type,double severity){

    }
    public static float fetchDelay(long limit,String message){
        return 0.13553107F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLatency(StringDecoder.decode(new byte[]{},new byte[]{}),-7886214252539737064L);

        setContentView(R.layout.activity_com_syvara_taxodode_aserohuve2413);

        StringDecoder.decode(new byte[]{},new byte[]{});
    }

    private <T extends View> T findView(int id){
        return (T) findViewById(id);
    }


    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onResume() {
        super.onResume();
        computeOffset(0.9932912479464553,(float)0.34724975);
        StringDecoder.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        fetchDelay(6865756210839966144L,StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
