/*
 * An Android screen that sets its layout in onCreate after one call to calculateWeight, which
 * returns a constant. onActivityResult joins decoded text with the request and result codes into a
 * local string.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SampleScreenF extends Activity {

    /**
     * Returns 0.62526345f for any flag, value, weight or age, negative ages included.
     */
    public static float calculateWeight(boolean z, double a, float wt, int age) {
       return 0.62526345f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );

        calculateWeight(false,0.7013065148161389,0.28902858f,-1106821018);

        setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_jutiwoxise1511);

        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
    /**
     * Unchecked generic cast; a wrong type surfaces as ClassCastException at assignment, and an
     * unknown id yields null.
     */
    private <T extends View> T findView(int resourceId) {
        return (T) findViewById(resourceId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );

        StringDecoder2.decode(new byte[] {}, new byte[] {});
        // Codes 9 and 0 become "9" and "0" via string concatenation.
        String resultText = StringDecoder2.decode(new byte[] {}, new byte[] {}) + requestCode
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + resultCode;

    }
}
