/*
 * Splash screen. onCreate and onDestroy call updateState, whose body is empty. onRestart and
 * onActivityResult read a constant session id. onActivityResult also formats the request and
 * result codes into a status string. Each callback chains to the superclass first, and only
 * onCreate installs a layout.
 */
package com.syvara.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class SplashActivity extends Activity {
    /**
     * Typed wrapper over findViewById that returns null before the layout is set or for an unknown
     * id.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int id = getSessionId();
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The status is prefix, requestCode, separator, resultCode; requestCode 1 with resultCode
        // 0 appends "1" and "0".
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(requestCode);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(resultCode);
        String status = sb.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(false, 1700089470);
        setContentView(R.layout.activity_com_syvara_edi_ahageh149);
        String packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        updateState(false, -84640230);
        String packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        int id = getSessionId();
        String packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventId = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The body is empty, so calls from onCreate and onDestroy change nothing for any enabled or
     * code value.
     */
    public static void updateState(boolean enabled, int code) {
    }

    /**
     * Returns the same id on every call, so onRestart and onActivityResult see equal values.
     */
    public static int getSessionId() {
        return 686342665;
    }

    /**
     * Returns one negative int for any value.
     */
    public static int calculateDelay(long value) {
        return -890296818;
    }
}
