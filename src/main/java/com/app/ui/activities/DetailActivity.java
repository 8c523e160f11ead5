/*
 * Displays a fixed layout and passes literal values to two static helpers on create, pause and
 * destroy. logEvent has an empty body and computeOffset returns a constant, so the calls change no
 * state and can happen in any order.
 */
package com.app.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class DetailActivity extends Activity {


    /**
     * Empty body: it takes a string, a long and two doubles and does nothing with them.
     */
    public static void logEvent(String param1,long param2,double param3,double param4){
    }


    /**
     * Returns 0.5490631686269134 for every combination of arguments.
     */
    public static double computeOffset(float param1,boolean param2,long param3){
        double result = 0.5490631686269134;
        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 7263901000261040257L, 0.1301424977950637, 0.2707959506813975);

        

        setContentView(R.layout.activity_com_syvara_jemayoyi_avilihob_oru1223);
        
        // Decoded value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
    @Override
    public void onPause() {
        super.onPause();
        
         StringDecoder.decode(new byte[]{}, new byte[]{});
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -4032757149159326605L, 0.5380026203069052, 0.22299932732617467);


        
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because computeOffset reads no arguments, the literal 8385789988934449557L has no effect
        // on its result.
        computeOffset(0.31239915f, true, 8385789988934449557L);


        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }


}
