/*
 * Sets a fixed layout in onCreate and calls computeAverage with literal inputs, together with
 * StringDecoder.decode, in onCreate, onStart, onRestart and onActivityResult. The five static
 * helpers either do nothing or return a constant or a decoded string, and none of them reads its
 * parameters. The class keeps no fields, so each callback stands alone and their order has no
 * effect.
 */
package com.app.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class ReviewActivity extends Activity {


    /**
     * Empty body: the string, double and flag passed in are not read.
     */
    public static void notifyUser(String param1,double param2,boolean param3){
    }


    /**
     * Returns 0.41411966416961943 for any inputs.
     */
    public static double computeLimit(boolean param1,boolean param2,int param3){
        double result = 0.41411966416961943;
        return result;
    }


    /**
     * Returns 0.5814273553167871 regardless of the string, the two longs and the int.
     */
    public static double computeHeight(String param1,long param2,long param3,int param4){
        double result = 0.5814273553167871;
        return result;
    }


    /**
     * Returns 0.5535573f, and the three inputs, such as 1503254864490945260L in onCreate, do not
     * change it.
     */
    public static float computeAverage(long param1,double param2,double param3){
        float result = 0.5535573f;
        return result;
    }


    /**
     * Returns whatever StringDecoder.decode gives back, and the flag, string and int arguments
     * play no part.
     */
    public static String formatText(boolean param1,String param2,int param3){
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage(1503254864490945260L, 0.45139197126292807, 0.5647351919337587);

        

        setContentView(R.layout.activity_com_syvara_jemayoyi_avilihob_vojiwabiwi125);
        
        // Decoded value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
    @Override
    public void onStart() {
        super.onStart();
        
         computeAverage(-5407852349894404335L, 0.5173664790359008, 0.04284289308886857);

        
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Called with literals right after super.onActivityResult, so it returns the same
        // 0.5535573f whatever codes came back.
        computeAverage(4304963359950448202L, 0.6851813987417316, 0.12025341198078887);

        StringDecoder.decode(new byte[]{}, new byte[]{});

        
        // Built but never used.
        String resultText = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;

    }


}
