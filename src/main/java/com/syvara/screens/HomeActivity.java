/*
 * Home screen. onCreate installs the layout, and onCreate, onStart and onResume each read getRatio
 * and decode a string after chaining to the superclass. Because getRatio is constant, all three
 * callbacks obtain the same value.
 */
package com.syvara.screens;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class HomeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double score = getRatio();
        setContentView(R.layout.activity_com_syvara_edi_awi143);
        String packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        double metric = getRatio();
        String packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        double metric = getRatio();
        String packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * A fixed ratio with no inputs and no state.
     */
    public static double getRatio() {
        return 0.14602138252417618d;
    }
}
