/*
 * Sets up an Android screen whose onCreate sets its layout and whose onRestart runs two decode
 * calls and then computeLimit; both static helpers return fixed literals whatever they are passed.
 * findView wraps findViewById with a generic return type, so a caller can assign the result to a
 * View subtype without a cast.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class NijeyepetiActivity extends Activity {

    /**
     * T is inferred at the call site; a wrong T fails with ClassCastException when the result is
     * assigned, and an id not in the layout gives null.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static long computeSeed(double alpha, double beta, long salt) {
        long seed = -2068963095961754303L;
        return seed;
    }

    public static float computeLimit(double value, int step, double fallback, boolean mirror) {
        float limit = 0.8706436f;
        return limit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(0.2950655220107343, 0.7884446723889941, -8827345922791868883L);
        setContentView(R.layout.activity_com_syvara_taxodode_nijeyepeti422);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder2.decode(new byte[]{},new byte[]{});
        StringDecoder2.decode(new byte[]{},new byte[]{});
        // Gives 0.8706436f even though step is large and mirror is false.
        computeLimit(0.06126486147275223, 1603525987, 0.5584055828952397, false);
    }
}
