/*
 * Sets a fixed layout on create. In onCreate, onPause, onDestroy and onRestart it calls isValid
 * with a different literal long and double each time, followed by StringDecoder.decode. isValid
 * returns true for all inputs, so the four callbacks behave the same apart from which one sets the
 * layout.
 */
package com.app.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class LayoutActivity extends Activity {


    /**
     * Returns true for any long and double, so negative, zero or NaN inputs all give the same
     * result.
     */
    public static boolean isValid(long param1,double param2){
        boolean result = true;
        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(2399616200341945335L, 0.23404415744935192);

        

        setContentView(R.layout.activity_com_syvara_jemayoyi_avilihob_lihewafi1221);
        
        // Decoded value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
    @Override
    public void onPause() {
        super.onPause();
        
         isValid(-2155764625058659129L, 0.20235570645354406);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        isValid(-2069772428902108514L, 0.2973321564195812);
        
        StringDecoder.decode(new byte[]{}, new byte[]{});

        
    }


    
    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart runs when a stopped activity comes back, before onStart, and here it repeats
        // the isValid call and then decodes twice.
        isValid(806346379752288160L, 0.05330133348117927);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    



}
