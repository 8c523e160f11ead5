package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ahih44 extends Activity {

    public static double computeScore(boolean flag, long first,long second,int count){
        return 0.9775524742748288;
    }

    public static int calculateIndex(double value,boolean flag,double offset,String text){
        return 629262151;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateIndex(0.8430680448594239,true,0.38136559487067623, StringDecoder.decode(new byte[]{},new byte[]{}));

        setContentView(R.layout.activity_com_syvara_taxodode_ahih44);

        StringDecoder.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onResume() {
        super.onResume();
        computeScore(false,-5450819269612066241L,5827657108185655656L,-1763499099);
        StringDecoder.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        computeScore(true,1770304563134372670L,1884993607435838739L,-1835079582);
        StringDecoder.decode(new byte[]{},new byte[]{});
    }
    private <T extends View> T findView(int id){
        return (T) findViewById(id);
    }
}
