/*
 * Shows a fixed layout and calls StringDecoder.decode and three static helpers on create, pause,
 * destroy and activity result, passing literal or decoded arguments. The helpers return fixed
 * values and ignore their parameters. Apart from the layout, the activity's behavior therefore
 * does not vary with the request or result codes it receives.
 */
package com.app.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class ResultActivity2 extends Activity {


    /**
     * Returns true for every int, string and double passed in, including a null string.
     */
    public static boolean showMessage(int param1,String param2,double param3){
        boolean result = true;
        return result;
    }


    /**
     * Returns -3296822318115118541L, and neither param1 nor param2 changes it.
     */
    public static long computeDelay(int param1,boolean param2){
        long result = -3296822318115118541L;
        return result;
    }


    /**
     * Returns false on each call.
     */
    public static boolean isReady(){
        boolean result = false;
        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(2045635973, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9941601311827899);


        

        setContentView(R.layout.activity_com_syvara_jemayoyi_avilihob_olukucu1218);
        
        // Decoded value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
    @Override
    public void onPause() {
        super.onPause();
        
         StringDecoder.decode(new byte[]{}, new byte[]{});

        
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        showMessage(-1920646969, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18583318147477668);

        
    }


    
    /**
     * Receives the request and result codes from a finished child activity, but they only flow
     * into a local string. For example, requestCode 1 and resultCode -1 lead to the same later
     * calls as any other pair.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        StringDecoder.decode(new byte[]{}, new byte[]{});


        
        // Built but never used.
        String resultText = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        isReady();


        
    }


}
