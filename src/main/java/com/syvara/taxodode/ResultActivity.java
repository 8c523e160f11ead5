/*
 * Inflates a fixed layout on creation and, on creation, pause and activity result, calls
 * computeScale, which returns one float for any long and flag. onRestart checks isValid, which is
 * false for every uid. Most decoded strings come from StringDecoder2, but loadConfig uses
 * decoder.StringDecoder, so both classes must be on the classpath. No fields hold state across
 * callbacks.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;
import decoder.StringDecoder;

public class ResultActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(-7581450492255748535L, true);

        setContentView(R.layout.activity_com_syvara_taxodode_exo06);
        
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeScale(-57727465400948611L, true);

		StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Concatenates two decoded strings with the decimal request and result codes interleaved;
        // codes 2 and 0 land as 2 and 0 after each decoded part.
        String logStr = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
        
        
    }
    public static boolean isValid(String uid){
        return false;
    }
    
    @Override
    public void onRestart(){
        super.onRestart();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        isValid(StringDecoder2.decode(new byte[]{}, new byte[]{}));
		
    
    }
    
    @Override
    public void onPause(){
        super.onPause();
        
        computeScale(-8980500380866560823L, false);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
    
        
    }

    public static float computeScale(long src, boolean cache){
        return 0.90260595F;
    

    

    
    }




    public static double computeRatio(int computeRatioInt, String computeRatioString, boolean computeRatioBool, String computeRatioString2){
        return 0.2436568471859013;
    }

    /**
     * Has an empty body, so nothing is stored for any string, flag or long.
     */
    public static void saveValue(String saveValueString, boolean saveValueBool, long saveValueLong){

    }

    public static String loadConfig(float loadConfigFloat, float loadConfigFloat2, long loadConfigLong) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
