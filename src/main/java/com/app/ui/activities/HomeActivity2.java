/*
 * Sets a fixed layout in onCreate and calls static helpers in onCreate, onStart and onDestroy.
 * Those helpers return constants or whatever StringDecoder.decode returns. None of the four
 * helpers reads its parameters and the class keeps no fields, so the lifecycle callbacks share no
 * state.
 */
package com.app.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class HomeActivity2 extends Activity {


    /**
     * Returns -8553929967979838088L regardless of the four arguments.
     */
    public static long computeDuration(float param1,double param2,int param3,boolean param4){
        long result = -8553929967979838088L;
        return result;
    }


    /**
     * Returns the output of StringDecoder.decode unchanged, and param1 does not affect it.
     */
    public static String getLabel(boolean param1){
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        return result;
    }


    /**
     * Returns true for any pair of ints and strings, including null strings.
     */
    public static boolean isCompatible(int param1,int param2,String param3,String param4){
        boolean result = true;
        return result;
    }


    /**
     * Returns 1936964898 on each call.
     */
    public static int getVersion(){
        int result = 1936964898;
        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_com_syvara_jemayoyi_avilihob_sar124);
        // Runs after setContentView, so the layout is already in place when it is called.
        getVersion();

        
        // Decoded value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
    @Override
    public void onStart() {
        super.onStart();
        
         computeDuration(0.84798795f, 0.28683200496454586, -794864214, true);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
    @Override
    public void onDestroy() {
        super.onDestroy();

        computeDuration(0.52891743f, 0.3543488708596876, -1630483760, true);
        
        StringDecoder.decode(new byte[]{}, new byte[]{});

        
    }


}
