/*
 * An Android screen that sets its layout in onCreate and calls fixed-result static helpers on
 * creation, restart and activity results. Of the four helpers, defaultCount, averageWeight and
 * convertRate each return a constant and resetState has an empty body, so the arguments passed
 * never change any outcome.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SampleScreenC extends Activity {

    /**
     * Returns the constant -53922983, a negative count.
     */
    public static int defaultCount() {
        return -53922983;
    }

    /**
     * Empty body, so calling it changes no state.
     */
    public static void resetState(float a, float b, float c, long d) {}

    /**
     * Returns 0.092258334f regardless of the three numbers.
     */
    public static float averageWeight(long a, int b, long c) {
        return 0.092258334f;
    }

    /**
     * Returns 0.76737225f for every input rate.
     */
    public static float convertRate(double aa) {
        return 0.76737225f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );

        convertRate(0.7543577108959303);

        setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_gepibed1523);

        StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
    @Override
    public void onRestart() {

        super.onRestart();

        // The long argument is passed through to a method that does nothing with it.
        resetState(0.26577073f,0.5283751f,0.02356428f,1598884664920072666L);

        StringDecoder2.decode(new byte[] {}, new byte[] {});
        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );

        convertRate(0.5854484557756111);

        StringDecoder2.decode(new byte[] {}, new byte[] {});
        // Concatenation renders requestCode 5 and resultCode 1 as "5" and "1" inside the combined
        // text.
        String resultText = StringDecoder2.decode(new byte[] {}, new byte[] {}) + requestCode
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + resultCode;

    }
}
