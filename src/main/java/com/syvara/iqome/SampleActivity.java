/*
 * Android screen that inflates its layout in onCreate and calls three static helpers across
 * onCreate, onPause, onResume and onStart. buildKey and loadDefaultCount return fixed longs and
 * adjustPadding has an empty body, so no argument passed from a callback affects any result.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class SampleActivity extends Activity {

    /**
     * The floats, sample size and icc are not read; both calls in this class get the same long.
     */
    public static long buildKey(float left, int sampleSize, float right, double icc) {
        return 7191464010155483431L;
    }
    public static long loadDefaultCount() {
        return -5439267785749149713L;
    }
    /**
     * Empty body: calling it has no effect for any input.
     */
    public static void adjustPadding(float left, double right, double icc) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SampleActivity.buildKey(0.6351289F, -1249263572, 0.28617686F, 0.2379319882619737);
        setContentView(R.layout.activity_com_syvara_iqome_jusahonam14);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        // decode runs before buildKey here, while onCreate calls buildKey first.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        SampleActivity.buildKey(0.99201334F, -415756178, 0.6853675F, 0.22420062429645948);
    }

    @Override
    public void onResume() {
        super.onResume();
        SampleActivity.adjustPadding(0.4906144F, 0.8309225057842193, 0.42905457244430234);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        SampleActivity.loadDefaultCount();
    }
}
