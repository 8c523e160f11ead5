/*
 * Inflates a login layout and reports through logEvent from onCreate and onPause, with getLevel
 * called in onDestroy. logEvent and recordTime have empty bodies and getLevel returns a fixed
 * float, so these calls change no state and their order carries no meaning.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class LoginActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // onPause runs every time the screen leaves the foreground, so this call can repeat many
        // times per instance, unlike the one in onCreate.
        logEvent(0.62497514f, 0.032322407f, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.38719523f, 0.44099683f, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_itubuwoto_wibehiyi2310);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLevel(true, -1580068617);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void logEvent(float a, float b, String s) { }
    public static float getLevel(boolean f, int i) { return 0.8295525f; }
    public static void recordTime(long t) { }
}
