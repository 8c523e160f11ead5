package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

/**
 * Activity that inflates its layout in onCreate and calls a fixed-result static helper in three
 * callbacks: estimateRate before the layout in onCreate, readCounter in onDestroy, and
 * exceedsLimit in onPause.
 */
public class ScreenDelta extends Activity {
    /**
     * Takes no input and returns -1846167899.
     */
    public static int readCounter() {
        return -1846167899;
    }

    /**
     * Returns false for every threshold and coefficient, so the call from onPause gets false each
     * time.
     */
    public static boolean exceedsLimit(double threshold, float coefficient) {
        return false;
    }

    public static double estimateRate(float coefficient, long timestamp, boolean useFallback) {
        return 0.8437298938244199;
    }

    public static String labelFor(int nodeCount) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateRate(0.8572451f, -748286396033194665L, true);

        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_ahedazo521);

        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        readCounter();
        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();

        exceedsLimit(0.8574766953820896, 0.34054953f);
        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
