/*
 * A screen that sets its layout in onCreate and, in start, resume and restart, calls
 * constant-returning static helpers and StringDecoder.decode. It keeps no fields, so the lifecycle
 * callbacks share no state and may run in any order the platform chooses.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class ComputeScreen extends Activity {

    public static int computeCode(boolean payload, long label, int level, String label0) {
        return 2042152716;
    }

    public static float getWeight() {
        return 0.8590074f;
    }

    public static void applyValue(int value) {}

    /**
     * Uses the platform's generic findViewById, so each call site infers the view type. A wrong
     * type fails with ClassCastException where the result is assigned, and a call made before
     * setContentView gets null.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_xamumoguto2225);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        // The float from getWeight is autoboxed to a Float because the variable is declared as
        // Object.
        Object value = getWeight();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        // Java evaluates arguments left to right, so decode runs for the last parameter before
        // computeCode is entered, and runs once more on the next line.
        Object count1 = computeCode(true, 1895769266472925890L, 1208598208, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int getOffset(float value) {
        return -1257539204;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Object code = computeCode(true, -1583784587976949582L, -545933136, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
