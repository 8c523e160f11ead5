/*
 * An activity that shows a fixed layout and, across create, restart, resume and destroy, calls
 * static helpers and does not keep their results. Each numeric helper returns a constant literal
 * whatever it is given. buildKey and formatText return StringDecoder2.decode output for two empty
 * arrays, so their arguments never affect what they return.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class FormatActivity extends Activity {
    /**
     * Unchecked generic cast over findViewById; the caller's target type decides T, and a mismatch
     * surfaces as ClassCastException.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * part, rate and kind are not read, so every call gives the same decoder output.
     */
    public static String buildKey(int part, long rate, double kind) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String formatText(String text, float scale, float width) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double pickIndex(boolean strict, int mode) {
        return 0.2174339512970307D;
    }

    public static double measureHeight(float size) {
        return 0.39075257965072285D;
    }

    public static float scoreFor(double min, boolean flag, boolean enabled) {
        return 0.0005878806F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-509229938, -695310184762932466L, 0.0276460844699975D);

        setContentView(R.layout.activity_com_syvara_eyixeyutoc_yuzunoqiy109);
        StringDecoder2.decode(new byte[]{}, new byte[]{});


    }

    @Override
    public void onRestart() {
        super.onRestart();
        pickIndex(false, 1673758569);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();

        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The decoded text is passed as text, but formatText ignores it along with both floats.
        formatText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.67777014F, 0.04412794F);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
