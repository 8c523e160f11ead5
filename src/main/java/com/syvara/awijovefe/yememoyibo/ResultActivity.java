package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ResultActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_eju1715);
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
        setupDefaults();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
        getFactor(943000703);
    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final int computeCount = computeCount(false, -7022826154255455864L, -1948757244, 337855927);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String def = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String message = abc + requestCode + def + resultCode;
    }
    public static double getFactor(final int value) {
        return 0.8179977225206584;
    }
    public static int computeCount(final boolean flagEnabled, final long rawValue, final int batchSize, final int currentOffset) {
        return 215748754;
    }
    public static void setupDefaults() {
    }
}
