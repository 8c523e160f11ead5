package com.syvara.uvepi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class DetailActivity extends Activity {
    public static boolean isReady() {
        return true;
    }
    public static double  getRatio() {
        return 0.24782745287462848D;
    }


    public static double scaleValue(float weight) {
        return 0.35724580264923056;
    }

    public static long computeStamp(float width, boolean getHeight, boolean getHeight2) {
        return -3186469778086228979L;
    }

    public static String formatLabel(int common, int divisions, boolean useFormat) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeStamp(0.96255285F, false, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + resultCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.723164F);
        setContentView(R.layout.activity_com_syvara_uvepi_ufik820);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        scaleValue(0.538117F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
