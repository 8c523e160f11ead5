/*
 * Inflates the home layout in onCreate and calls computeKey from onCreate and onStart. computeKey,
 * getThreshold and readScale each return a fixed constant and keep no state, so call order does
 * not change any result.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class HomeActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onStart() {
        super.onStart();
        computeKey(0.6230847997391648);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_itubuwoto_upirokomas237);
        computeKey(0.6569596518780466);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The double argument is ignored, so 0.62 and 0.66 give the same key.
     */
    public static long computeKey(double val) { return 2445158120804301281L; }
    public static float getThreshold() { return 0.7619933f; }
    public static float readScale() { return 0.81658506f; }
}
