/*
 * Android activity that calls computeStamp in onCreate, onPause and onDestroy and countItems in
 * onStart, each with different literals. Every callback also decodes empty byte arrays.
 * computeStamp, countItems and calcWeight return fixed constants, so their results are identical
 * across calls.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class GammaScreenActivity extends Activity {
    /**
     * Returns 7448406636016934381L for every score, level and offset, including the negative
     * offset passed from onDestroy.
     */
    public static long computeStamp(double score, float level, long offset) {
        return 7448406636016934381L;
    }

    public static int countItems(float size, float mode) {
        return 780274639;
    }

    public static double calcWeight(int id, double level, double score) {
        return 0.543571113336183;
    }
    // Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here the layout is set before computeStamp; because the helper returns a constant,
        // either order gives the same result.
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_dupume2023);

        computeStamp(0.681703298050419,0.7944775f,6231719331570841717L);
        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every transition to visible, both after onCreate and after onRestart.
        countItems(0.14447802f,0.068829656f);
        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});

        }
        // In onPause the decode block comes before computeStamp, whereas onDestroy calls
        // computeStamp first.
        computeStamp(0.8139937304261909,0.0079984665f,8134023648732905672L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeStamp(0.5605155294894141,0.37444746f,-2196148293163812018L);
        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});
        }
    }
}
