package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class PlayerActivity extends Activity {

    @Override
    public void onActivityResult(int onActivityResultInt1, int onActivityResultInt2, Intent onActivityResultIntent) {
        super.onActivityResult(onActivityResultInt1,onActivityResultInt2,onActivityResultIntent);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String resultInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + onActivityResultInt1
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + onActivityResultInt2;
        computeDuration(0.5260579525500807);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildUrl(0.4294329736361545,true);
        setContentView(R.layout.activity_com_syvara_taxodode_jej2420);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        hasPermission();
    }



    public static String buildUrl(double buildUrlDouble, boolean buildUrlBool) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeDuration(double computeDurationDouble){
        return 464422385;
    }

    public static boolean hasPermission(){
        return true;
    }

}
