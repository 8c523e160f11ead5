/*
 * Presents one layout, calls configure on create, pause and restart, and calls computeDelay on
 * destroy, all with fixed literals. configure and adjustLevel have empty bodies, and getCount and
 * computeDelay return constants, so the screen's visible behaviour comes from the layout alone.
 */
package com.syvara.uvepi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class MenuActivity extends Activity {
    /**
     * Same unchecked generic cast as the other activities: T is inferred from the assignment
     * target.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }


    public static int getCount() {
        return 658934449;
    }


    public static void adjustLevel(float width, int height) {

    }

    /**
     * Returns the same negative constant for any duration or animation flag.
     */
    public static long computeDelay(int duration, boolean isAnimated) {
        return -766282450192368602L;
    }


    public static void configure(String label, float x, double y, boolean isEnabled) {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configure runs before setContentView, so it cannot rely on any view of this screen.
        configure(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.13350827F,
                0.4820943754042728, true);
        setContentView(R.layout.activity_com_syvara_uvepi_orayoyedu814);

        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeDelay(-606886055, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        configure(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4697135F, 0.20466798192749125,
                false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        configure(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47195947F,
                0.25825749181795876, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
