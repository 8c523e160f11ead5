/*
 * Shows a fixed layout in an Android activity and, on create, restart and activity-result
 * callbacks, calls two static helpers and StringDecoder.decode. Each helper returns a constant
 * that ignores its argument. No field holds state between callbacks, so the callbacks can run in
 * any order the framework picks.
 */
package com.app.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class CallbackActivity extends Activity {


    /**
     * Returns 0.84716356f for any param1, including null, because the argument is never read.
     */
    public static float computeScore(String param1){
        float result = 0.84716356f;
        return result;
    }


    /**
     * Returns true whatever param1 is.
     */
    public static boolean setFlag(boolean param1){
        boolean result = true;
        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before anything else, or it throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);

        computeScore(StringDecoder.decode(new byte[]{}, new byte[]{}));

        setContentView(R.layout.activity_com_syvara_jemayoyi_avilihob_opug128);
        
        // Decoded value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
    @Override
    public void onRestart() {
        super.onRestart();
        computeScore(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        setFlag(true);
        StringDecoder.decode(new byte[]{}, new byte[]{});



        
        // Built but never used.
        String resultText = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;


        
    }


}
