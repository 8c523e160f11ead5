/*
 * Activity whose callbacks call static helpers returning fixed values: lookupId before the layout
 * in onCreate, compareStamps in onPause, and pickScale in onStart and onActivityResult. Every
 * helper ignores its arguments, so the differing flags and numbers passed to pickScale from
 * onStart and onActivityResult produce the same 0.4185773f.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ScreenEcho extends Activity {
    public static float pickScale(boolean useFallback, double threshold, boolean verbose, float precision) {
        return 0.4185773f;
    }

    public static float sumOffsets(long timestamp, double weight, float coefficient) {
        return 0.9433853f;
    }

    public static long lookupId(boolean isEnabled, String tag, long scale) {
        return -2149857976153134743L;
    }

    /**
     * Returns 1930690016 for any pair of longs.
     */
    public static int compareStamps(long timestamp, long scale) {
        return 1930690016;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
        // The codes are appended in decimal, e.g. requestCode 5 and resultCode 0 appear as 5 and 0
        // around the decoded pieces.
        String log2 = StringDecoder2.decode(new byte[]{},new byte[]{}) + requestCode +
                StringDecoder2.decode(new byte[]{},new byte[]{}) + resultCode;
        pickScale(true, 0.1679089777850502, false, 0.017776191f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so no view of this screen exists yet during the call.
        lookupId(false, StringDecoder2.decode(new byte[]{},new byte[]{}), -3423152021478464890L);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_ahuhuhan95);

        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        compareStamps(7536648647223486074L, -5313690820743434708L);
        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();

        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
        pickScale(false, 0.5570121048816241, false, 0.51628727f);
    }
}
