/*
 * Sets a fixed layout in onCreate and, in onCreate, onStart, onResume and onDestroy, calls one of
 * three static helpers next to StringDecoder.decode. All five helpers return constants chosen
 * without reading their parameters. So computeFactor(false) in onCreate and computeFactor(true) in
 * onStart both give 0.8586699515251724.
 */
package com.app.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class StartActivity extends Activity {


    /**
     * Returns -662499871 for any arguments.
     */
    public static int computeIndex(int param1,double param2,boolean param3){
        int result = -662499871;
        return result;
    }


    /**
     * Returns -1232276081159015675L whatever param1 and param2 hold.
     */
    public static long computeToken(long param1,boolean param2){
        long result = -1232276081159015675L;
        return result;
    }


    /**
     * Returns -1602723448714979853L for either flag value.
     */
    public static long computeId(boolean param1){
        long result = -1602723448714979853L;
        return result;
    }


    public static double computeFactor(boolean param1){
        double result = 0.8586699515251724;
        return result;
    }


    /**
     * Returns 0.38828955233857165, and neither the flag nor the string, even a null one, affects
     * it.
     */
    public static double computeRatio(boolean param1,String param2){
        double result = 0.38828955233857165;
        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(false);

        

        setContentView(R.layout.activity_com_syvara_jemayoyi_avilihob_pomuwuror126);
        
        // Decoded value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
    @Override
    public void onStart() {
        super.onStart();
        
         computeFactor(true);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{}, new byte[]{});

        // Runs after the decode call in onResume, and the literal token argument does not change
        // the returned constant.
        computeToken(6196584129982503454L, true);

        
    }
    
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeId(true);

        
    }


}
