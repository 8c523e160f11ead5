/*
 * Screen that calls the empty static updateProgress in onCreate and onPause, sets its layout in
 * onCreate, and calls StringDecoder.decode after each of these steps.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoding.StringDecoder;

public class OctonaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // updateProgress does nothing, so calling it before setContentView cannot touch the
        // layout.
        updateProgress(7365494342522553013L, 0.285407F, 0.42987925550301287, 1359536363);
        setContentView(R.layout.activity_com_syvara_iqome_ugewufayuw217);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onPause() {
        super.onPause();
        updateProgress(-6933497141155342641L, 0.46389967F, 0.1329839636036263, -198932230);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Relies on the generic findViewById. If T does not match the view's real type, the caller
     * fails with ClassCastException when the result is assigned.
     */
    private <T extends View> T findView(final int id) {
        return findViewById(id);
    }

    public static void updateProgress(final long timestamp, final float progress, final double ratio, final int step) {}
}
