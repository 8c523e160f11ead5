package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class MetricsActivity extends Activity {

    private <T extends View> T findView (int id) {
        return findViewById(id);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_taxodode_wini249);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        readCount(-5387925150019300345L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        adjustLevel(0.80503756F, 1221047504, 0.6606791F);
    }

    @Override
    public void onResume() {
        super.onResume();
        adjustLevel(0.92623466F, -902569354, 0.30109292F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float adjustLevel(float value, int count, float energy) {
        return 0.77665883F;
    }

    public static int readCount(long value) {
        return 567702606;
    }

    public static int computeIndex(double threshold) {
        return -1746615613;
    }

}
