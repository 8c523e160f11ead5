/*
 * An activity that shows a fixed layout and calls static helpers from onCreate, onStart and
 * onActivityResult. setupState always returns -8344029679204199106, scaleValue 0.033466756 and
 * getSeed 6186790430718942117, and none of them reads its arguments. The different literal
 * arguments passed in each callback therefore give the same results.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ResultActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupState runs before the layout is set, and the long it returns is not kept.
        setupState(-1296010802, 0.450069F, -6395981032072194019L, 516658406);
        setContentView(R.layout.activity_com_syvara_eyixeyutoc_ugazovup1019);


        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long setupState(int taskId, float ratio, long seed, int flags) {
        return -8344029679204199106L;
    }

    public static float scaleValue(float amount, boolean reset, boolean batch, long token) {
        return 0.033466756F;
    }

    public static long getSeed() {
        return 6186790430718942117L;
    }


    @Override
    public void onStart() {
        super.onStart();

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        scaleValue(0.46148133F, true, true, -1079552090056079025L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        // Appends requestCode and then resultCode, both in decimal, to decoded text in a local
        // string.
        String ss = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
        setupState(705308027, 0.60148704F, 157028901408317415L, -1724116078);
    }
}
