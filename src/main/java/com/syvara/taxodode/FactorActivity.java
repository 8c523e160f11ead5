/*
 * Sets a fixed layout on creation and calls computeFactor on creation and on pause, each followed
 * by StringDecoder2.decode on two empty arrays. computeFactor returns the same double for all four
 * flag combinations, so neither callback changes anything the other sees.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class FactorActivity extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(false, true);
        setContentView(R.layout.activity_com_syvara_taxodode_goteye019);
        
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeFactor(false, false);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double computeFactor(boolean canCreate, boolean canCache){
        return 0.8306926462700498;
    }
}
