package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final float getPadding = getPadding();
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_enerubafa78);
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        final double computeOffset = computeOffset(1993305364, 0.8788609F, 0.21856761000819125);
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onRestart() {
        super.onRestart();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String def = StringDecoder.decode(new byte[]{}, new byte[]{});
        final int index = getIndex(0.9163671429540244);
    }
    @Override
    public void onPause() {
        super.onPause();
        final float padding = getPadding();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    private <T extends View> T findView(int stub) {
        return findViewById(stub);
    }
    public static float getPadding() {
        return 0.4964537F;
    }
    public static double computeOffset(final int seed, final float factor, final double items) {
        return 0.6258818485958277;
    }
    public static int getIndex(final double items) {
        return -16756576;
    }
    public static String formatLabel(final String title, final int length) {
       return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static String buildLabel(final String body, final float first, final double second, final String sep) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
