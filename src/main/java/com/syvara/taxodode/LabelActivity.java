/*
 * Inflates a fixed layout on creation and, in onCreate, onStart, onRestart and onActivityResult,
 * calls one static helper each, then StringDecoder2.decode on empty arrays. The helpers return
 * literals and ignore their arguments: isReady is true for any id, and computeRatio and
 * computeInterval give fixed numbers. Nothing is stored, so each callback stands alone.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class LabelActivity extends Activity {
    /**
     * Typed wrapper over findViewById; T is inferred at the call site.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();

        setContentView(R.layout.activity_com_syvara_taxodode_fipicax415);
        
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isReady(-6902185328441052815L);
        
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Both codes are converted to decimal text by concatenation, so a negative resultCode such
        // as -1 appears with its minus sign.
        String logStr = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
        
        
    }

    @Override
    public void onRestart(){
        super.onRestart();
        computeRatio(0.932753F, false);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        
    
    }
    
    @Override
    public void onStart() {
        super.onStart();
        computeInterval(764233500241405775L);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	

	}
    
    
    public static double computeRatio(float factor, boolean canCache){
        return 0.9521620443669225;
    

    

    
    }

    public static String getLabel(){
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    

    

    
    }

    public static float computeInterval(long k){
        return 0.1350205F;
    

    

    
    }

    public static boolean isReady(long id){
        return true;
    }

}
