/*
 * Android screen that calls prepareSettings once in onCreate before the layout is set, and
 * scaleValue from onStart, onDestroy and onActivityResult. prepareSettings has an empty body and
 * scaleValue returns a constant, so the float and sample id passed by each callback never change
 * what it returns.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class ScaleActivity extends Activity {

    /**
     * Empty body, so every argument, negative or null, is ignored.
     */
    public static void prepareSettings(double altData, double minThreshold, String mode, int samples) {
    }
    /**
     * Returns 0.6827298F for any input and sample id, e.g. 0.84F with 543634779 gives the same
     * result as 0.89F with a negative id.
     */
    public static float scaleValue(float input, int sampleId) {
        return 0.6827298F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScaleActivity.prepareSettings(0.6267215577061491, 0.4073433330149052,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1909256857);
        setContentView(R.layout.activity_com_syvara_iqome_ipanico13);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScaleActivity.scaleValue(0.8925958F, -1750810716);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        ScaleActivity.scaleValue(0.84336233F, 543634779);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ScaleActivity.scaleValue(0.83062834F, 1283703583);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Both codes are appended as decimal text, so requestCode 2 and resultCode 0 add "2" and
        // "0".
        String resultSummary = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }
}
