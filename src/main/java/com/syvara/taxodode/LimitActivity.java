/*
 * Inflates a fixed layout on creation after calling computeLimit, and in onDestroy and
 * onActivityResult calls StringDecoder2.decode on two empty arrays. computeLimit returns one float
 * whatever source string or flag it gets, resetFlags has an empty body, and with no fields there
 * is no state for the callbacks to share.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class LimitActivity extends Activity{
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        setContentView(R.layout.activity_com_syvara_taxodode_hiqone2426);
        
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    
    
    @Override
    public void onDestroy(){
        super.onDestroy();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    }
    


    public static void resetFlags(boolean canCache){}

    public static float computeLimit(String src, boolean canCache){
        return 0.13303244F;
    

    

    
    }

        
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Builds decoded text, requestCode, decoded text and resultCode, in that order, as one
        // string.
        String logStr = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
        
        
    }
}
