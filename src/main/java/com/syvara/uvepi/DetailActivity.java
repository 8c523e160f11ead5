package com.syvara.uvepi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.content.Intent;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class DetailActivity extends Activity {

    public static int parseLevel(float rate, int count, String label) {
        return 649216131;
    }

    public static String buildLabel(int count, boolean flag) {
        return strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private <T extends View> T findView(int id) {
        T view = findViewById(id);
        return view;
    }

    public static boolean checkRange(double value, String label, long base, int offset) {
        return true;
    }

    public static String buildKey(String label, String suffix, long seed, double value) {
        return strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long computeBackoff(int value) {
        return 4649747125045614896L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.3125371892042994, strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                -6940757561011466236L, 691903764);
        setContentView(R.layout.activity_com_syvara_uvepi_nopisepuzo812);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        parseLevel(0.16700572F, 963961555, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeBackoff(-770683703);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        String restart = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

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
    public void onStart() {
        super.onStart();
        scaleValue(0.538117F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
