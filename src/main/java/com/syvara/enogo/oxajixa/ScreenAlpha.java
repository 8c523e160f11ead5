/*
 * Activity that inflates its layout in onCreate and, in each lifecycle callback, passes a fixed
 * number and a StringDecoder2 result to recordStage before building further strings the same way.
 * Each callback calls its super method first, as the framework requires. The system then drives
 * them in order: onCreate, onStart, onResume, later onDestroy, and onActivityResult when a
 * launched activity returns.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ScreenAlpha extends Activity {
    /**
     * Ignores both arguments and returns whatever StringDecoder2.decode gives for two empty
     * arrays, so every call returns the same result.
     */
    public static String recordStage(double stageTime, String uiArea) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        recordStage(0.9136222103922108,
                StringDecoder2.decode(new byte[]{},new byte[]{}));

        StringDecoder2.decode(new byte[]{},new byte[]{});

        // The ints are concatenated as decimal text, so requestCode 7 and resultCode -1 appear as
        // 7 and -1 between the decoded pieces.
        String log2 = StringDecoder2.decode(new byte[]{},new byte[]{}) + requestCode +
                StringDecoder2.decode(new byte[]{},new byte[]{}) + resultCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordStage(0.1879101638659858,
                StringDecoder2.decode(new byte[]{},new byte[]{}));

        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_acixocaw92);

        String log = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        recordStage(0.6587367501680765,
                StringDecoder2.decode(new byte[]{},new byte[]{}));

        String log = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();

        recordStage(0.06785662756873867,
                StringDecoder2.decode(new byte[]{},new byte[]{}));

        String log = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();

        recordStage(0.484266528226138,
                StringDecoder2.decode(new byte[]{},new byte[]{}));

        String log = StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
