/*
 * Android screen that inflates its layout in onCreate and calls its static helpers and
 * StringDecoder.decode from onCreate, onStart and onDestroy. Each helper returns a fixed literal
 * whatever its arguments, so the values passed in by the callbacks do not change what comes back.
 * No state is held between callbacks.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class CostActivity extends Activity {

    /**
     * Returns whatever StringDecoder.decode yields for its two fixed arrays; it takes no input.
     */
    public static String defaultTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static double averageOf(String category, float weight, String region) {
        return 0.8881362218656621;
    }
    public static int countItems(float data, long count, String category) {
        return 1153989272;
    }
    public static int pickIndex(boolean canWeigh, boolean canEdit, float precision, int startLimit) {
        return 761062211;
    }
    public static long totalCost(double base, double surcharge, double buyMore) {
        return 425558356280956459L;
    }
    /**
     * The view type is inferred at the call site, so asking for the wrong class throws
     * ClassCastException there; the result is null before setContentView or for an id not in the
     * layout.
     */
    private <T extends View> T findView(int resId) {
        return findViewById(resId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, or the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        CostActivity.totalCost(0.26266977381549794, 0.0014805667642523446, 0.9937226801627366);
        setContentView(R.layout.activity_com_syvara_iqome_oduw2112);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CostActivity.countItems(0.35613066F, 283852283319108419L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        CostActivity.countItems(0.3470596F, 2849007738457711492L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
