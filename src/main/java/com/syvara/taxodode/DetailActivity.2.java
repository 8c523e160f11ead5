package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class DetailActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.04795926540756246d,3992412022611916338L,0.64585716f);
        setContentView(R.layout.activity_com_syvara_taxodode_igis2418);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        buildLabel(1091875040,0.4654060854279414,6980686905478118998L,StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }



    public static String buildLabel(int buildLabelInt,double buildLabelDouble, long buildLabelLong, String buildLabelString){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeIndex(double computeIndexDouble,long computeIndexLong,float computeIndexFloat){
        return -1313670496;
    }

    public static boolean isReady(boolean isReadyBool, int isReadyInt){
        return false;
    }

    public static long computeOffset(int computeOffsetInt,float computeIntFloat,int computeOffsetInt2,boolean computeOffsetBool) {
        return -9109042053740087904L;
    }

    private <T extends View> T findView(int findViewInt) {
        return findViewById(findViewInt);
    }

}
