package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class DisplayActivity extends Activity {

    private <T extends View> T findView (int id) {
        return findViewById(id);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.57497466F);
        setContentView(R.layout.activity_com_syvara_taxodode_zimagi021);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        applyScale(0.11184955F);
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeRatio(0.9432559686052042);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshDisplay();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeRatio(double excludableId) {
        return 0.8519301750654554;
    }

    public static void refreshDisplay() {
    }

    public static boolean applyScale(float clampRate) {
        return false;
    }

}
