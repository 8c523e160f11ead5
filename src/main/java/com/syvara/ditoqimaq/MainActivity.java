/*
 * Starts an activity that reads getScaleFactor before inflating its layout. During onDestroy it
 * calls parseTimestamp with decoded text and pattern strings. Each static helper returns a
 * constant or a decoded string regardless of its inputs, and none holds state.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class MainActivity extends Activity {

    private <T extends View> T findView(int id) { return findViewById(id); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleFactor();
        setContentView(R.layout.activity_com_syvara_ditoqimaq_ebodic1820);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String text = StringDecoder.decode(new byte[]{}, new byte[]{});
        // fallback is passed along, but parseTimestamp returns its own constant whatever text,
        // pattern or fallback holds.
        long fallback = -6675570869683436943L;
        String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
        float weight = 0.5910778F;
        parseTimestamp(text, fallback, pattern, weight);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Constant factor; unlike the other helpers here, it returns the literal directly without a
     * local.
     */
    public static double getScaleFactor() {
        return 0.4165919781617864;
    }

    public static String buildLabel(float scale, int index, long seed) {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        return result;
    }

    /**
     * No parsing takes place, and the same long comes back for every input, so a malformed text
     * neither throws nor selects the fallback.
     */
    public static long parseTimestamp(String text, long fallback, String pattern, float weight) {
        long result = 3555737009772922717L;
        return result;
    }

    /**
     * Gives the same opacity whether enabled is true or false.
     */
    public static float getOpacity(boolean enabled) {
        float result = 0.10525274F;
        return result;
    }
}
