/*
 * Sets up an Android screen that sets its layout and then calls buildHint and decode in onCreate,
 * and again in onPause. buildHint takes no input and returns decode's result for two empty arrays,
 * so both callbacks make the same call.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class OfagoseActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static String buildHint() {
        String hint = StringDecoder2.decode(new byte[]{},new byte[]{});
        return hint;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_taxodode_ofagose242);
        // buildHint runs after setContentView here; it touches no views, so the order has no
        // effect on it.
        buildHint();
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        buildHint();
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
