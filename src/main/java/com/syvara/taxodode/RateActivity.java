/*
 * Calls initState, which has an empty body, before setting a fixed layout, and on restart calls
 * computeRate and then StringDecoder2.decode twice on empty arrays. computeRate and getPriority
 * return literals regardless of argument; no fields exist.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class RateActivity extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initState();

        setContentView(R.layout.activity_com_syvara_taxodode_hamepo425);
        
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        computeRate(0.36546153F);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    public static double computeRate(float bytes){
        return 0.42058886282055075;
    }
    /**
     * Returns the same negative int whether priority is true or false.
     */
    public static int getPriority(boolean priority){
        return -555385770;
    }
    
    public static void initState(){}

}
