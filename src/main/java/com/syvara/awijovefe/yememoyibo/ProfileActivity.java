package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ProfileActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final long computeTotal = computeTotal(147318234, false, true, 0.7365288F);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_hoyituqe212);
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onResume() {
        super.onResume();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
        final long computeTotal = computeTotal(-46209637, true, true, 0.5241279F);
    }
    @Override
    public void onRestart() {
        super.onRestart();
        final float score = 0.07984549F;
        final String stringVal = StringDecoder.decode(new byte[]{}, new byte[]{});
        final long id = -2075344776168369583L;
        final boolean isActive = false;
        storeRecord(score, stringVal, id, isActive);
        final String ref = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onPause() {
        super.onPause();
        final long computeTotal = computeTotal(-385121309, false, false, 0.004239917F);
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static long computeTotal(final int key, final boolean state, final boolean overrideDefault, final float multiplier) {
        return -8464701361882030310L;
    }
    public static void storeRecord(final float score, final String id, final long secretKey, final boolean overrideDefault) {
    }
}
