/*
 * An Android screen that sets its layout in onCreate and calls setThreshold on create, restart and
 * resume, with different arguments each time. setThreshold has an empty body, so those calls leave
 * nothing set, and sumValues is not called in this class.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SampleScreenG extends Activity {

    /**
     * Returns 0.3571237956271801 without reading its arguments.
     */
    public static double sumValues(boolean glancing, String parallels, boolean axis) {
        return 0.3571237956271801;
    }

    /**
     * Empty body: neither value nor weight is stored.
     */
    public static void setThreshold(double value, float weight) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );

        // Called before setContentView; it needs no views since it does nothing.
        setThreshold(0.9847288489982903,0.61373556f);

        setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_kojik1514);

        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
    @Override
    public void onPause() {
        super.onPause();

        // onPause only calls through to the superclass and then decode.
        StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
    @Override
    public void onRestart() {
        super.onRestart();

        setThreshold(0.07296805474578238,0.7738688f);

        StringDecoder2.decode(new byte[] {}, new byte[] {});
        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
    @Override
    public void onResume() {
        super.onResume();

        setThreshold(0.15465062033184152,0.30950904f);

        StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
}
