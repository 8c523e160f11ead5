package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class apeyuqofar08 extends Activity {


    public static void storeSample(long count,double first,double second){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeSample(-1643966448421801658L,0.315734746535725,0.05040306055378663);

        setContentView(R.layout.activity_com_syvara_taxodode_apeyuqofar08);

        StringDecoder.decode(new byte[]{},new byte[]{});
    }
    public static float readWeight(long count){
        return 0.6014135F;
    }
    public static int countItems(long start,float ratio,long end){
        return 43084736;
    }
    private  <T extends View> T findView(int id){
        return (T) findViewById(id);
    }


    @Override
    public void onResume() {
        super.onResume();
        storeSample(-8784512232717173912L,0.89047275034827,0.8993406782385077);
        StringDecoder.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onRestart() {
        super.onRestart();
        storeSample(-5833768827044975871L,0.1411756524830372,0.5833789664728906);
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
