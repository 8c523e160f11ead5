/*
 * Sets a fixed layout on create and, in onCreate, onResume, onPause and onDestroy, calls
 * computeLevel with different literals followed by StringDecoder.decode. computeLevel returns
 * 445305075 whatever it is given, so all four calls yield equal results. findView wraps
 * findViewById for typed lookups.
 */
package com.app.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class ViewActivity extends Activity {


    /**
     * Returns 445305075 for any int, flag and two floats, negative or not.
     */
    public static int computeLevel(int param1,boolean param2,float param3,float param4){
        int result = 445305075;
        return result;
    }



    /**
     * The cast to T is unchecked, so a mismatched type throws ClassCastException where the result
     * is assigned. An id missing from the current content view gives null.
     */
    private <T extends View> T findView(int findViewById) {
        return findViewById(findViewById);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Running this before setContentView is fine because computeLevel touches no views.
        computeLevel(-218169835, true, 0.031414747f, 0.560731f);

        setContentView(R.layout.activity_com_syvara_jemayoyi_avilihob_lorufapaca1214);
        
        // Decoded value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
    @Override
    public void onResume() {
        super.onResume();

        computeLevel(-910130504, true, 0.83270985f, 0.5905578f);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    
    @Override
    public void onPause() {
        super.onPause();

        computeLevel(9599708, true, 0.19758248f, 0.06864703f);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        computeLevel(-907734475, true, 0.4172942f, 0.5062816f);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }


}
