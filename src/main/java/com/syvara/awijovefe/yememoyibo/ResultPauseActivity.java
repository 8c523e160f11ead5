/*
 * Screen that shows one layout and, in onCreate, onPause and onActivityResult, calls static
 * helpers and StringDecoder2.decode on empty byte arrays. It holds no fields. The helpers return
 * constants or do nothing, whatever their arguments.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class ResultPauseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeCode ignores seed, text and factor and returns a fixed int that is not kept.
        computeCode(-6726327293574887713L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8460412f);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_afapud728);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same float for every value.
     */
    public static float computeScale(float value) {
        return 0.8841015f;
    }

    public static int computeCode(long seed, String text, float factor) {
        return -567560357;
    }

    @Override
    public void onPause() {
        super.onPause();
        // computeCount ignores all four arguments, so the literals and decoded text have no effect
        // on its result.
        computeCount(6906642850004696030L, 0.282821f, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int computeCount(long seed, float factor, boolean flag, String text) {
        return 710025325;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // requestCode and resultCode are appended as decimal text between decoded pieces and kept
        // only in this local.
        String resultText = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
        // handleResult has an empty body, so the flag and double go nowhere.
        handleResult(true, 0.6652818441624662);
    }

    public static void handleResult(boolean flag, double value) {
    }

    /**
     * Returns the same int for either flag value.
     */
    public static int getFlagCode(boolean flag) {
        return -1077752096;
    }

    /**
     * Generic findViewById wrapper; choosing the wrong View subtype throws ClassCastException at
     * the assignment.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }
}
