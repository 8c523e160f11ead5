/*
 * Activity that calls prepare before inflating its layout in onCreate, and scaleFactor in
 * onRestart and onResume. scaleFactor returns 0.8428227095460941 for any multiplier, and prepare
 * has an empty body.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ScreenFoxtrot extends Activity {
    /**
     * Returns findViewById's result typed to the caller's View subtype, or null if the id is not
     * in the inflated layout.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static void prepare() {
    }

    public static double scaleFactor(float multiplier) {
        return 0.8428227095460941;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepare();

        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_anudubofa1314);

        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onRestart() {
        // onRestart runs when the stopped activity is shown again, before onStart.
        super.onRestart();

        scaleFactor(0.9621991f);
        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
        String log2 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();

        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
        scaleFactor(0.26786745f);
    }
}
