/*
 * Screen that calls computeIndex before setting its layout, and again in onResume and onPause,
 * each time followed by StringDecoder.decode on empty arrays. computeIndex returns -1511241505
 * whatever ratio and offset it gets, and the caller drops the result.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoding.StringDecoder;

public class UndenaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Negative offsets such as -1130370900 are accepted, since computeIndex reads neither
        // argument.
        computeIndex(0.6077556264647004, -1130370900);
        setContentView(R.layout.activity_com_syvara_iqome_zota2111);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        computeIndex(0.3304231404410838, 1231560343);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeIndex(0.8877955486134903, 605083773);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static int computeIndex(final double ratio, final int offset) {
        return -1511241505;
    }

    /**
     * Generic wrapper over findViewById. A mismatched T surfaces as ClassCastException at the
     * caller's assignment.
     */
    private <T extends View> T findView(final int id) {
        return findViewById(id);
    }
}
