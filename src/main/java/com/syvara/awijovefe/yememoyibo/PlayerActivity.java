package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class PlayerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final long prepareSession = prepareSession(false);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_emu720);

        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    @Override
    public void onStart() {
        super.onStart();
        final long prepareSession = prepareSession(true);
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onPause() {
        super.onPause();
        final boolean verifyPlayback = verifyPlayback(true, false, 0.6180950372261365, true);
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
        final boolean verifyPlayback = verifyPlayback(false, false, 0.0982729374706589, false);
    }
    public static long prepareSession(final boolean shouldProceed) {
        return -3538785438494353092L;
    }
    public static long computeOffset(final float ratio, final boolean enabled, final long source) {
        return -7201386951162125987L;
    }
    public static boolean verifyPlayback(final boolean sixteen, final boolean thirty2, final double value, final boolean obsolete) {
        return true;
    }
    public static int getLimit() {
        return -539434417;
    }
    public static float getVolume() {
        return 0.16780412F;
    }
    private <T extends View> T findView(int stub) {
        return findViewById(stub);
    }
}
