/*
 * An Android screen that sets its layout in onCreate and calls adjustLevel at create, destroy,
 * restart and resume with differing integers. adjustLevel always returns 0.90016186f, so those
 * arguments, negative ones included, never change the result. Superclass methods run first
 * throughout.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SampleScreenJ extends Activity {

    /**
     * Returns 0.90016186f without reading a, b, c or d.
     */
    public static float adjustLevel(int a, boolean b, int c, int d) {
        return 0.90016186f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );

        // Precedes setContentView, so it runs before any view exists.
        adjustLevel(-1781576673,true,941814001,-1675622431);

        setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_moyu1512);

        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs after super.onDestroy, once the framework has begun tearing the activity down.
        adjustLevel(1006095452,false,594751737,-1697924649);

        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
    @Override
    public void onRestart() {
        super.onRestart();

        adjustLevel(443413163,true,966929021,849040850);

        StringDecoder2.decode(new byte[] {}, new byte[] {});
        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
    @Override
    public void onResume() {
        super.onResume();

        adjustLevel(1435159231,true,-700867524,-2078911179);

        // Resume does only the level call and one decode after super.onResume.
        StringDecoder2.decode(new byte[] {}, new byte[] {});
    }

}
