/*
 * An Android screen that inflates its layout in onCreate and, at each lifecycle step, calls one of
 * two static helpers and StringDecoder2.decode. Both helpers return fixed constants whatever their
 * arguments, and the lifecycle methods do not store what they return. Each override calls its
 * superclass method first, as the Activity lifecycle contract requires.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SampleScreenA extends Activity {

    /**
     * Returns 0.5427447f for any input, since none of the three floats is read.
     */
    public static float scaleFactor(float alpha, float beta, float gamma) {
        return 0.5427447f;
    }

    /**
     * Returns 0.0952045322858397 no matter what identifier, rate or flags are passed.
     */
    public static double pickDelay(long identifier, boolean disable, double rate, boolean flag) {
        return 0.0952045322858397;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );

        scaleFactor(0.60238814f,0.10002583f,0.1045745f);

        // The layout is set only after super.onCreate has prepared the window.
        setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_dokimuzuke1520);

        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
    @Override
    public void onDestroy() {

        super.onDestroy();

        scaleFactor(0.30500817f,0.6168115f,0.8874299f);

        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
    @Override
    public void onRestart() {

        super.onRestart();

        scaleFactor(0.6852617f,0.019776583f,0.22726506f);

        StringDecoder2.decode(new byte[] {}, new byte[] {});
        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
    @Override
    public void onStart() {
        super.onStart();

        StringDecoder2.decode(new byte[] {}, new byte[] {});

        pickDelay(-4922632723300361773L,true,0.07890812955082738,false);

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );

        pickDelay(-6250455656569333754L,true,0.5937941522691951,false);

        StringDecoder2.decode(new byte[] {}, new byte[] {});
        // The int codes are turned into decimal text by string concatenation, so requestCode 7 and
        // resultCode -1 add "7" and "-1" after the two decoded pieces.
        String resultText = StringDecoder2.decode(new byte[] {}, new byte[] {}) + requestCode
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + resultCode;

    }
}
