/*
 * Inflates a help screen in onCreate and calls static helpers from onStart, onCreate and
 * onDestroy. isVisible always returns true and getCount always returns the same int, whatever is
 * passed.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class HelpActivity extends Activity {

    /**
     * Generic lookup: the cast target comes from the caller's assignment, and a mistyped target
     * throws ClassCastException at the call site.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onStart() {
        super.onStart();
        isVisible(-1100313546, false);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(349096695, false);
        setContentView(R.layout.activity_com_syvara_itubuwoto_zokoyay2325);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        getCount(348660451865291589L, false);
    }

    public static int getCount(long id, boolean f) { return -780065552; }
    public static boolean isVisible(int p, boolean f) { return true; }
}
