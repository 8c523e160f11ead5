/*
 * Android screen that calls computeStamp from onCreate and onRestart and checkFlag from onDestroy
 * and onResume. computeStamp returns a fixed negative long and checkFlag is fixed at true, so the
 * integrity, channel, id, duration and flags passed in do not affect either result.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class TokenActivity extends Activity {
    /**
     * The cast happens at the caller's inferred type, so a wrong class throws ClassCastException
     * there; missing ids give null.
     */
    private <T extends View> T findView(int resId) {
        return findViewById(resId);
    }

    /**
     * Returns the same negative long for any integrity value.
     */
    public static long computeStamp(float integrity) {
        return -3151343072433844193L;
    }
    /**
     * Always true, even for the negative faceId and negative duration passed in onDestroy and
     * onResume.
     */
    public static boolean checkFlag(String channel, int faceId, long duration, float flags) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TokenActivity.computeStamp(0.025289416F);
        setContentView(R.layout.activity_com_syvara_iqome_ipeko2114);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TokenActivity.checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), -1220441299,
                1564172080466239808L, 0.3567627F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The two decode calls run before computeStamp on every restart.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        TokenActivity.computeStamp(0.35454184F);
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        TokenActivity.checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), 1841641164,
                -5896571292973655298L, 0.033096492F);
    }
}
