/*
 * Inflates a fixed layout in onCreate and, in onCreate, onStart, onPause and onDestroy, calls its
 * own static helpers plus StringDecoder2.decode with two empty byte arrays. Every helper returns a
 * fixed literal that ignores its arguments, and the class has no fields, so the order in which the
 * platform runs these callbacks leaves nothing behind between them.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ChecksumActivity extends Activity {
    /**
     * Typed wrapper over the platform's generic findViewById; T is inferred from the assignment
     * target, so callers need no cast.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(0.32221728674221883);

        setContentView(R.layout.activity_com_syvara_taxodode_gahite247);
        
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeChecksum(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    }

    
    @Override
    public void onPause(){
        super.onPause();
        formatValue(0.4131108153436449);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    }

    @Override
    public void onStart(){
        super.onStart();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        getThreshold();
    
    }
    
    
    public static float getThreshold(){
        return 0.105736256F;
    }
    public static double computeDelay(int i){
        return 0.8928879023820211;
    
    }
    public static long computeChecksum(String input, boolean verify){
        return -1029797283544921132L;
    
    }
    public static String formatValue(double value){
        return StringDecoder2.decode(new byte[]{}, new byte[]{});

    
    }

    
    public static void resetCache(){}

}
