/*
 * Sets up an Android screen that calls computeCode from onCreate, onPause and onRestart with two
 * decoded strings, a salt and a weight, and applyPadding from onStart with two float literals.
 * computeCode always returns -142808724272741561L and applyPadding has an empty body, so neither
 * changes the activity or any shared state. Each callback also makes a decode call on empty
 * arrays.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class OhateActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * None of tag, suffix, salt or weight is read; the result is always the literal code.
     */
    public static long computeCode(String tag, String suffix, long salt, double weight) {
        long code = -142808724272741561L;
        return code;
    }

    /**
     * Empty body: nothing is padded and no view changes, whatever value and threshold are.
     */
    public static void applyPadding(float value, float threshold) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both decoded strings are evaluated left to right before computeCode is entered.
        computeCode(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}), 5171351484695118862L, 0.8572963367536084);
        setContentView(R.layout.activity_com_syvara_taxodode_ohate46);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeCode(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}), 3072876676101926435L, 0.10437432206601183);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder2.decode(new byte[]{},new byte[]{});
        StringDecoder2.decode(new byte[]{},new byte[]{});
        computeCode(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}), -1981606920500219060L, 0.40197809636901827);
    }

    @Override
    public void onStart() {
        super.onStart();
        // top is larger than bottom here, 0.86976004f against 0.085062444f, but applyPadding does
        // not compare them.
        float top = 0.86976004f;
        float bottom = 0.085062444f;
        applyPadding(top, bottom);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
