/*
 * An activity that calls applyLayout on create and destroy and sets a fixed layout in onCreate.
 * applyLayout returns at once, and readTimestamp, computeCount, estimateWeight and isReady return
 * fixed values whatever they are given. The padding, refresh and visibility arguments therefore
 * change nothing on screen.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ViewActivity extends Activity {
    /**
     * The generic type lets a caller skip the cast, but it is unchecked, so a wrong View subtype
     * fails with ClassCastException at the assignment.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static long readTimestamp(float weight) {
        return 1004454771802566566L;
    }

    public static void applyLayout(int padding, boolean refresh, float ratio, boolean visible) {
        return;
    }

    public static int computeCount(long status, boolean size) {
        return 754478224;
    }

    public static float estimateWeight(long count, double delta, String text) {
        return 0.59872264F;
    }

    public static boolean isReady(boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, when the activity has no content views yet; applyLayout
        // touches none.
        applyLayout(-390920111, false, 0.8233964F, true);
        setContentView(R.layout.activity_com_syvara_eyixeyutoc_xid1025);

        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy with other literals, and applyLayout still returns without
        // effect.
        applyLayout(1263575417, true, 0.9709875F, true);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
