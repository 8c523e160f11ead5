/*
 * Sets a fixed layout in onCreate. Across onResume, onPause, onDestroy and onRestart it feeds
 * StringDecoder.decode output or literals into four static helpers. Each helper returns a fixed
 * value and reads none of its parameters, and the class keeps no fields, so no callback depends on
 * another having run.
 */
package com.app.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class PanelActivity extends Activity {


    /**
     * Returns 0.950264764299948 whatever the two flags and the string hold.
     */
    public static double computeRate(boolean param1,boolean param2, String param3){
        double result = 0.950264764299948;
        return result;
    }


    /**
     * Returns 0.12876034f for any inputs, and none of the four parameters is read.
     */
    public static float scaleValue(double param1,boolean param2,float param3,float param4){
        float result = 0.12876034f;
        return result;
    }


    /**
     * Returns false for every string, so isEnabled called on any decoded value, null included,
     * yields false.
     */
    public static boolean isEnabled(String param1){
        boolean result = false;
        return result;
    }


    /**
     * Returns 31732799 on every call, whatever float is passed.
     */
    public static int computeCount(float param1){
        int result = 31732799;
        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_com_syvara_jemayoyi_avilihob_juzut1217);
        
        // Decoded value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Runs once per onCreate, after setContentView and the decode call.
        computeCount(0.329121f);
        
    }
    
    
    @Override
    public void onResume() {
        super.onResume();
        computeRate(false, true, StringDecoder.decode(new byte[]{}, new byte[]{}));


        
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
    @Override
    public void onPause() {
        super.onPause();
        
         

        isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        scaleValue(0.2856062807319404, false, 0.32160276f, 0.20534593f);

        
    }


    
    @Override
    public void onRestart() {
        super.onRestart();
        isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    



}
