/*
 * An Android screen that inflates its layout in onCreate and, in onCreate, onPause and onStart,
 * calls one static helper followed by StringDecoder.decode with two empty byte arrays. The helpers
 * never read their arguments: calculateHash returns one fixed int, loadText returns whatever
 * decode yields for empty input, and applyConfig has an empty body.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class AboutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call, and throws SuperNotCalledException if an override
        // omits it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_taxodode_ifiduci244);
        applyConfig(true,-1935561221);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause runs each time the screen leaves the foreground, so this call repeats, always
        // with the same arguments and result.
        loadText(0.20247471f,0.71326935f,0.2592735348846791);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        calculateHash(-8711985459420623018L,0.48965318708610583,false,967491808);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }



    public static int calculateHash(long calculateHashLong, double calculateHashDouble, boolean calculateHashBool, int calculateHashInt){
        return 442910226;
    }

    public static String loadText(float loadTextFloat, float loadTextFloat2, double loadTextDouble){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void applyConfig(boolean applyConfigBool, int applyConfigInt){

    }

}
