/*
 * An activity that inflates a fixed layout in onCreate and, on start and restart, passes
 * StringDecoder2 output into static helpers that ignore their arguments. checkAccess always
 * returns true, and saveSetting and showMessage return at once, so apart from setContentView no
 * lifecycle call here changes state or the screen.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class AccessActivity  extends Activity {
    /**
     * The generic type lets a caller assign findViewById's result to any View subtype without a
     * cast, but the cast is unchecked, so a wrong target type fails with ClassCastException at the
     * assignment.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static boolean checkAccess(boolean force, String source) {
        return true;
    }

    public static void saveSetting(String key, boolean enabled, long value, float factor) {
        return;
    }

    public static void showMessage(String text) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_eyixeyutoc_yatosuyipo104);

        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();

        checkAccess(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Unlike onStart, this passes true as force, but checkAccess returns true either way.
        checkAccess(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
