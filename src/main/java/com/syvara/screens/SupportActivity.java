/*
 * Support screen. Every callback chains to the superclass, then obtains a title from loadTitle
 * with literal arguments plus one or two decoded strings. loadTitle depends only on StringDecoder,
 * so the different ids, timeouts and multipliers passed by onCreate, onPause, onRestart and
 * onDestroy make no difference.
 */
package com.syvara.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class SupportActivity extends Activity {
    /**
     * The title is whatever StringDecoder returns; id, timeout and multiplier do not enter into
     * it.
     */
    public static String loadTitle(int id, int timeout, float multiplier) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Typed wrapper over findViewById; results are null for ids outside the installed layout or
     * before setContentView.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadTitle runs before setContentView, which works because it touches no views.
        String status = loadTitle(-1296420957, 1961071116, 0.2675075f);
        setContentView(R.layout.activity_com_syvara_edi_obocox1410);
        String token = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String state = loadTitle(-1899677464, -635517590, 0.4731322f);
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        String status = StringDecoder.decode(new byte[]{}, new byte[]{});
        String state = loadTitle(-745548773, -1908677208, 0.44805247f);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        String tag = loadTitle(-879350658, -1328350143, 0.8907369f);
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
