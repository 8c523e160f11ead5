package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ScreenFour extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatLabel(0.8929542448348808, 2071623802);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_mugureloh2224);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeScale(0.23203236f, 0.23171443f);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + resultCode;
    }

    @Override
    public void onPause() {
        super.onPause();
        formatLabel(0.00853774206064395, -818696484);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeScale(0.51920444f, 0.72865236f);
    }

    public static String formatLabel(double value, int count) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeScale(float width, float height) {
        return 0.3465102180120506;
    }
}
