package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ScreenSeven extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLimit(0.6935389f, -1364057730);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_miwaceciq1917);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeLimit(0.24038512f, 1342218327);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + resultCode;
    }

    @Override
    public void onResume() {
        super.onResume();
        buildTitle(1296329359, 0.39128467378944076, -8997352096372737883l, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        buildTitle(1462447057, 0.6657926204503212, -7490700431597550276l, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeLimit(float factor, int count) {
        return -80358299;
    }

    public static long computeStamp(boolean enabled, String text, int count) {
        return 908542596355460042l;
    }

    public static String buildTitle(int count, double value, long base, boolean enabled) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
