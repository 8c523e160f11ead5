/*
 * Activity that inflates its layout, then calls logEvent in onCreate and onStart with decoded
 * strings and constant priorities, and calls refreshCache with force false in onRestart. logEvent
 * has an empty body and refreshCache always returns false, so these calls leave no state behind.
 * After a restart, onRestart runs before onStart, so refreshCache precedes that second logEvent.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class SplashActivity extends Activity {

    /**
     * T is inferred from the caller's assignment target.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_iqeqam1710);

        // Both decoded arguments are still produced before the call, even though logEvent discards
        // them.
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}), 356839090);
        String oparray = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onStart() {
        super.onStart();
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1443832916);
        String playerarr = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The decoded key is evaluated before refreshCache is entered; force is passed as false.
        refreshCache(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        String mixprice = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String knowledgeobj = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    /**
     * Empty body; tag, flag, message and priority have no effect.
     */
    public static void logEvent(String tag, boolean flag, String message, int priority) {}

    /**
     * Returns a constant float on every call.
     */
    public static float getScale() { return 0.385908F; }

    /**
     * Returns false for any key and force value.
     */
    public static boolean refreshCache(String key, boolean force) { return false; }

    /**
     * Returns one fixed float whatever timeout and factor are.
     */
    public static float computeRatio(long timeout, double factor) { return 0.09192145F; }

}
