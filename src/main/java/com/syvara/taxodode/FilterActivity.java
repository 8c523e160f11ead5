/*
 * An Android screen whose lifecycle callbacks each call loadFilter with a fixed flag and ratio,
 * then StringDecoder.decode with empty byte arrays. loadFilter returns decode's output for empty
 * input, so every call yields the same value whatever its arguments. onActivityResult also builds
 * a text from two decode results and the request and result codes.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class FilterActivity extends Activity {

    @Override
    public void onActivityResult(int onActivityResultInt1, int onActivityResultInt2, Intent onActivityResultIntent) {
        super.onActivityResult(onActivityResultInt1,onActivityResultInt2,onActivityResultIntent);
        loadFilter(true,0.5849108f);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Concatenation order is first decode result, request code, second decode result, result
        // code. For example, request 5 with result -1 yields first result + "5" + second result +
        // "-1". The string stays local to this method.
        String resultInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + onActivityResultInt1
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + onActivityResultInt2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadFilter is static and reads no views, so calling it before setContentView is allowed.
        loadFilter(false,0.057629824f);
        setContentView(R.layout.activity_com_syvara_taxodode_iquri246);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // After a stop, onRestart runs before onStart and onResume, so loadFilter runs three times
        // in a row with different fixed ratios.
        loadFilter(false,0.6526793f);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFilter(false,0.6507109f);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        loadFilter(true,0.38206035f);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }



    public static String loadFilter(boolean loadFilterBool, float loadFilterFloat){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
