package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class HomeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_taxodode_ipaj03);
        computeWeight(0.5671769369394593, 1473343106);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeWeight(0.17600960200165916, 891034237);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int parseCode(String parseCodeString, boolean parseCodeBool, boolean parseCodeBool2){
        return -2070378171;
    }

    public static float computeWeight(double computeWeightDouble, int computeWeightInt){
        return 0.9861755f;
    }

    public static void resetCounters(boolean resetCountersBool, long resetCountersLong1, long resetCountersLong2, int resetCountersInt){

    }

    public static float averageRate(int averageRateInt1, int averageRateInt2){
        return 0.66395533f;
    }

}
