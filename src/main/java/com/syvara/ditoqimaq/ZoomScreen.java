/*
 * Inflates its layout and calls applyLimit, then calls setZoom on resume and destroy, isLocked on
 * pause and refresh on restart. setZoom and refresh have empty bodies and the other two helpers
 * return false, so these calls keep no zoom or lock state.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class ZoomScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_utazorer229);
        applyLimit(0.89631146f, StringDecoder.decode(new byte[0], new byte[0]), false);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Empty body, and the flag is not read.
     */
    public static void refresh(boolean enabled) {
    }

    @Override
    public void onResume() {
        super.onResume();
        setZoom(0.8055658193441689d);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void onPause() {
        super.onPause();
        isLocked();
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    public static boolean isLocked() {
        return false;
    }

    /**
     * Empty body, so the 0.8055658193441689d from resume and the 0.3911780881727681d from destroy
     * are not stored anywhere.
     */
    public static void setZoom(double zoom) {
    }

    /**
     * Returns false for any limit, text or flag.
     */
    public static boolean applyLimit(float limit, String text, boolean enabled) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setZoom(0.3911780881727681d);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
        refresh(true);
    }
}
