/*
 * Sets a fixed layout on create and calls computeScale with a literal in onCreate and onStart,
 * alongside StringDecoder.decode. The static helpers return constants that ignore their inputs.
 * findView wraps findViewById with a generic return type.
 */
package com.app.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class StartupActivity extends Activity {


    /**
     * Returns 0.31759393f for any combination of the string and the three flags.
     */
    public static float computeWeight(boolean param1,String param2,boolean param3,boolean param4){
        float result = 0.31759393f;
        return result;
    }


    /**
     * Returns 0.58876425f, so computeScale(0.2652405f) and computeScale(0.5882106f) give the same
     * value.
     */
    public static float computeScale(float param1){
        float result = 0.58876425f;
        return result;
    }


    /**
     * Returns 3084485876918334349L for any two doubles.
     */
    public static long computeTimestamp(double param1,double param2){
        long result = 3084485876918334349L;
        return result;
    }



    /**
     * The cast to the caller's type T is unchecked, so a wrong T throws ClassCastException where
     * the result is assigned. An id not in the current content view gives null.
     */
    private <T extends View> T findView(int findViewById) {
        return findViewById(findViewById);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.2652405f);

        

        setContentView(R.layout.activity_com_syvara_jemayoyi_avilihob_nidisihuq127);
        
        // Decoded value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
    @Override
    public void onStart() {
        super.onStart();
        
         computeScale(0.5882106f);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
}
