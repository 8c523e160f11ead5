/*
 * Android screen that inflates its layout and calls static helpers from onCreate, onStart and
 * onActivityResult. formatLabel comes from decode alone, and computeMask, blendWeights and
 * applyOffset return literals, so none of the numbers passed in by the callbacks change any
 * result. The findView helper is the only instance member beyond the callbacks.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class LabelActivity extends Activity {
    /**
     * The type is inferred by the caller, so a mismatch throws ClassCastException at the call;
     * lookups before setContentView return null.
     */
    private <T extends View> T findView(int resId) {
        return findViewById(resId);
    }

    public static long computeMask(boolean safe, boolean isKnown, int sampleSize, int k) {
        return -6116926900681903212L;
    }
    /**
     * The double is not read; 0.424 and 0.806 give the same decoded result.
     */
    public static String formatLabel(double input) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static float blendWeights(String group, float weight, String group2, float param) {
        return 0.04468F;
    }
    /**
     * Returns 0.019397616F whatever the shift, offset or mode.
     */
    public static float applyOffset(double data, int shift, float offset, String mode) {
        return 0.019397616F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_iqome_isagiboho115);
        LabelActivity.formatLabel(0.424002222590823);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        LabelActivity.applyOffset(0.24024581835279946, 1880166223, 0.401334F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LabelActivity.formatLabel(0.8065124780820788);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // requestCode and resultCode are added as decimal text between two decoded pieces, e.g. 12
        // and 0 give "12" and "0".
        String resultSummary = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }
}
