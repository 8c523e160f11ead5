/*
 * An Android screen that sets its layout in onCreate and, in onCreate, onStart and onResume,
 * passes a decoded string to parseScore. Every static helper returns a constant, so those calls
 * give the same score each time. Superclass methods always run first, as the framework expects.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SampleScreenD extends Activity {

    /**
     * Returns 0.7294465818636235 on each call.
     */
    public static double currentRatio() {
        return 0.7294465818636235;
    }

    /**
     * Returns 0.9035056f on each call.
     */
    public static float defaultLevel() {
        return 0.9035056f;
    }

    /**
     * Returns 8675744359320552358L for any multiplier, flag or value.
     */
    public static long pickId(int multiplier, boolean enable, double value) {
        return 8675744359320552358L;
    }

    /**
     * Returns -798318522550642218L for any inputs.
     */
    public static long computeStamp(float a, double magicNumber, double b, long num) {
        return -798318522550642218L;
    }

    /**
     * The string is not parsed; the result is always 0.67447245f.
     */
    public static float parseScore(String d) {
        return 0.67447245f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );

        parseScore(StringDecoder2.decode(new byte[] {}, new byte[] {}));

        setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_hiwuticoye1518);

        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
    @Override
    public void onResume() {
        super.onResume();

        parseScore(StringDecoder2.decode(new byte[] {}, new byte[] {}));

        StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
    @Override
    public void onStart() {
        super.onStart();

        parseScore(StringDecoder2.decode(new byte[] {}, new byte[] {}));

        StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
}
