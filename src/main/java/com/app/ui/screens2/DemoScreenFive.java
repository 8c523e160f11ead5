/*
 * An Android screen that inflates a fixed layout when it is created. Its two static helpers ignore
 * their arguments and return constants. onCreate and onPause each call computeScore and
 * StringDecoder2.decode on two empty byte arrays, and discard both results.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class DemoScreenFive extends Activity {
    /**
     * Returns the same double whatever weight is passed, so no input can change the score.
     */
    public static double computeScore(float weight) {
        return 0.9046380164271058;
    }

    /**
     * None of the four parameters is read, so every call returns this one int.
     */
    public static int getIndex(float weight, boolean flag, String label, int count) {
        return 320512262;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, or Android throws SuperNotCalledException before the
        // layout is set.
        super.onCreate(savedInstanceState);
        computeScore(0.47357422f);
        setContentView(R.layout.activity_com_syvara_zugoxoxojo_tabifa_yayogaz312);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeScore(0.88606256f);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    private <T extends View> T findView(int id){
        return (T) findViewById(id);
    }
}
