/*
 * Sets a fixed layout on create and runs resetState and StringDecoder.decode on create, on destroy
 * and on activity result. resetState has an empty body, so calling it before or after decode
 * changes nothing.
 */
package com.app.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class ShareActivity extends Activity {


    /**
     * Empty body: it takes no arguments, touches no fields and returns nothing.
     */
    public static void resetState(){
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();



        setContentView(R.layout.activity_com_syvara_jemayoyi_avilihob_vegirozoqa1225);
        
        // Decoded value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        StringDecoder.decode(new byte[]{}, new byte[]{});
        resetState();

        
    }


    
    /**
     * requestCode and resultCode are only joined into the local resultText, and no branch depends
     * on them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        StringDecoder.decode(new byte[]{}, new byte[]{});


        
        // Built but never used.
        String resultText = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;

        
    }


}
