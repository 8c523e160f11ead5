package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ValidationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean isValid = isValid(0.32891488F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_epexi1713);

        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    @Override
    public void onRestart() {
        super.onRestart();
        applyDuration(6729727415684409801L);
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String def = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    private <T extends View> T findView(int stub) {
        return findViewById(stub);
    }
    public static double getRatio() {
        return 0.8438198254054636;
    }
    public static boolean isValid(final float factor, final String section) {
        return true;
    }
    public static double getBias() {
        return 0.5333328699073754;
    }
    public static int computeHash(final int seed, final String source, final double ratio) {
        return -2046143390;
    }
    public static void applyDuration(final long duration) {
    }
}
