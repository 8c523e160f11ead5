/*
 * An Android screen that passes a decoded string to isValidToken before inflating its layout, then
 * calls StringDecoder.decode in onCreate, onDestroy and onStart. isValidToken returns true for any
 * string, null included. clearCache, called in onDestroy after the super call, has an empty body,
 * and computeLevel and estimateCost return constants.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class LoginActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_taxodode_ive431);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        clearCache(false,4689463753512002132L);
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The parameter is never read, so every input, null or empty included, gives true.
     */
    public static boolean isValidToken(String isValidTokenString){
        return true;
    }

    public static int computeLevel(float computeLevelFloat,long computeLevelLong){
        return -316518395;
    }

    public static void clearCache(boolean clearCacheBool, long clearCacheLong){

    }

    public static double estimateCost(double estimateCostDouble1,int estimateCostInt){
        return 0.13052709702128795;
    }

}
