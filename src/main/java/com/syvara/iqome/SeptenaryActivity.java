/*
 * Screen that sets its layout, calls readToken in onCreate and onPause, and calls the empty
 * scheduleUpdate in onStart and onRestart. Each callback also makes StringDecoder.decode calls on
 * empty arrays. readToken returns one fixed long, and no state is shared between the callbacks.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoding.StringDecoder;

public class SeptenaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_iqome_udayigu211);
        // readToken runs after setContentView but reads no views, so it gives the same value
        // either way.
        readToken();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // scheduleUpdate has an empty body, so start being greater than end here is not checked or
        // used.
        scheduleUpdate(0.6979598F, -5052923061954599406L, -8949811282275514671L);
    }

    @Override
    public void onPause() {
        super.onPause();
        readToken();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();
        scheduleUpdate(0.9268091F, 7042871861120085040L, -1786691900590926902L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static long readToken() {
        return -3857600253053786437L;
    }

    public static void scheduleUpdate(final float delay, final long start, final long end) {}

    /**
     * Unchecked generic cast through findViewById. It returns null when the id is absent from the
     * current layout.
     */
    private <T extends View> T findView(final int id) {
        return findViewById(id);
    }
}
