/*
 * Shows a screen inflated in onCreate; onCreate and onRestart call computeIndex and onStart calls
 * computeScale, each alongside StringDecoder.decode on empty byte arrays. Both helpers return
 * constants whatever their inputs.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

// UI class for com_syvara_enogo_oxajixa_igam1319
public class ScaleActivity extends Activity {

    /**
     * Typed findViewById wrapper; it returns null before setContentView or for an unknown id.
     */
    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex();
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_igam1319);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onRestart() {
        super.onRestart();
        computeIndex();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeIndex() {
        return 62548877;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, including the one after onRestart, and returns the same float
        // each time.
        computeScale(356328180, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float computeScale(int value, boolean flag) {
        return 0.52245927f;
    }

}
