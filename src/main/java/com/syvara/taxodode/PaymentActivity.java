/*
 * Inflates a fixed layout and then reads getTimeout in onCreate, and on pause and destroy calls
 * isAllowed with a decoded string and a cache flag. isAllowed and isEnabled answer true for any
 * input, getTimeout and computeDeadline return fixed negative longs, and computeScore returns a
 * fixed double; each callback ends with StringDecoder2.decode on empty arrays. No fields are kept.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class PaymentActivity extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_taxodode_hiqijojome2414);
        getTimeout();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public void onDestroy(){
        super.onDestroy();
        isAllowed(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    }

    @Override
    public void onPause(){
        super.onPause();
        // onPause passes true where onDestroy passes false, but isAllowed returns true either way.
        isAllowed(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    }
    


    public static double computeScore(double delta, double coeff, boolean canCache){
        return 0.7052198433353064;
    }
    public static boolean isAllowed(String lang, boolean canCache){
        return true;
    
    }
    public static long getTimeout(){
        return -3203773274079362344L;
    
    }
    public static boolean isEnabled(float index){
        return true;
    }

    /**
     * Returns the same negative long for any source, index, limit and id, so no deadline
     * arithmetic or overflow can occur here.
     */
    public static long computeDeadline(long src, float index, double limit, float id){
        return -4172905219520995667L;
    
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isEnabled(0.52911943F);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
        String logStr = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
        
        
    }

}
