/*
 * Inflates a fixed layout on creation and, on creation and when a launched activity returns,
 * passes a decoded string and a fixed double to buildKey. buildKey ignores both arguments and
 * returns StringDecoder2.decode of two empty arrays; the other static helpers return literals, and
 * no fields exist.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class KeyActivity extends Activity{
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.33038668717071007, (StringDecoder2.decode(new byte[]{}, new byte[]{})));
        setContentView(R.layout.activity_com_syvara_taxodode_idazud410);
        
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onResume(){
        super.onResume();
        
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        
        
    }
    
    public static long computeSeed(int op, String dest, boolean canCreate){
        return -3854625375013872217L;
    

    

    
    }

    public static String buildKey(double alpha, String key){
        return StringDecoder2.decode(new byte[]{}, new byte[]{});

    

    

    
    }

    public static float computeWeight(double radius){
        return 0.787728F;
    

    

    
    }

    public static float computeAverage(long score, long count, int n, int src){
        return 0.76475954F;
    

    

    
    }

        
    
    /**
     * Returns false for every lang, null included.
     */
    public static boolean isSupported(String lang){
        return false;
    

    

    
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        buildKey(0.555610954709423, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        
        // String concatenation renders both int codes in decimal, so requestCode 7 and resultCode
        // -1 appear as 7 and -1 after the first and second decoded strings.
        String logStr = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
        
        
    }
}
