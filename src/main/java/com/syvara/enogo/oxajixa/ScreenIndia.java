/*
 * Activity that calls computeSpread from onCreate, onPause and onRestart with different fixed
 * flags and indices. computeSpread returns 0.826767289081887 for every input, so each call yields
 * the same value.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ScreenIndia extends Activity {
    public static double computeSpread(boolean isEnabled, int index, int index2, boolean verbose) {
        return 0.826767289081887;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before setContentView, so the layout is not yet inflated.
        computeSpread(false, 2100793770, 1415991894, true);

        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_asu918);

        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeSpread(false, 48118303, -951573659, true);
        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onRestart() {
        // onRestart runs after onStop and before onStart when the stopped activity is shown again.
        super.onRestart();

        computeSpread(true, -74648079, 1116264020, true);
        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
        String log2 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
