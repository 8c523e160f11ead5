/*
 * Activity that calls mixWeights with a different fixed pair of floats in onCreate, onPause,
 * onResume and onDestroy. mixWeights returns 0.95050454f whatever pair it gets.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ScreenJuliet extends Activity {
    /**
     * Typed wrapper over findViewById. The View subtype is inferred from the assignment, and a
     * mismatch surfaces as ClassCastException where the result is used.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static float mixWeights(float weight, float level) {
        return 0.95050454f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixWeights(0.28710067f, 0.90806115f);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_awefuq520);

        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This runs after super.onDestroy, while the activity is already being torn down.
        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
        mixWeights(0.23029149f, 0.10463327f);
    }

    @Override
    public void onPause() {
        super.onPause();
        mixWeights(0.7607364f, 0.15189207f);
        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        mixWeights(0.8101103f, 0.103177786f);
        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
