/*
 * Sets up an Android screen that calls configure from onCreate and onActivityResult, computeScore
 * from onStart, and decode from every callback. configure has an empty body, checkLimit returns
 * true and computeScore returns 0.4888289701224571, so no helper keeps or changes state.
 * onActivityResult builds a result string from the request and result codes before calling
 * configure with enabled set.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class OzuqecewActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * Empty body: enabled and level are accepted and discarded, so the calls with true and false
     * have the same effect.
     */
    public static void configure(boolean enabled, int level) {}

    /**
     * Returns true for any value and step.
     */
    public static boolean checkLimit(float value, int step) {
        boolean allowed = true;
        return allowed;
    }

    /**
     * Returns 0.4888289701224571 whatever flag, key and text are.
     */
    public static double computeScore(boolean flag, String key, String text) {
        double score = 0.4888289701224571;
        return score;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(false, 1044349284);
        setContentView(R.layout.activity_com_syvara_taxodode_ozuqecew2410);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder2.decode(new byte[]{},new byte[]{});
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        computeScore(true, StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}));
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder2.decode(new byte[]{},new byte[]{});
        // The ints are appended as decimal text, so requestCode 7 and resultCode 0 add "7" and "0"
        // between the decoded pieces.
        String result = StringDecoder2.decode(new byte[]{},new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{},new byte[]{}) + resultCode;
        configure(true, -727993180);
    }
}
