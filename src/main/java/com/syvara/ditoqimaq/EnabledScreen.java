/*
 * A screen that applies a mode on create and restart, reads an enabled flag on destroy, and calls
 * StringDecoder.decode in each callback. The helpers hold no state, so repeated restarts leave
 * nothing changed.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class EnabledScreen extends Activity {

    public static void applyMode(boolean level, double ratio) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, which works only because applyMode's empty body touches
        // no view.
        applyMode(true, 0.6824710096250131);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_xigopame1817);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Object level = isEnabled();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        applyMode(true, 0.6092206635490691);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * It takes no input and returns true on every call, so onDestroy always sees the same flag.
     */
    public static boolean isEnabled() {
        return true;
    }

}
