package com.syvara.uvepi;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

public class SplashActivity extends Activity {

    public static boolean isReady(double value, float threshold) {
        return false;
    }

    public static boolean isEnabled(long value, boolean flag, boolean check, String label) {
        return false;
    }

    public static boolean checkFlag(float threshold) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(0.6554774F);
        setContentView(R.layout.activity_com_syvara_uvepi_inesimebi84);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        isEnabled(-8216449956044233446L, false, false, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        isEnabled(-2679515928914442417L, false, false, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        String restart = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
