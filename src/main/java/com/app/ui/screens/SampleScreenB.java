/*
 * An Android screen that sets its layout in onCreate and runs static helpers at creation,
 * destruction and result delivery. Three helpers return fixed values, and loadLabel returns the
 * result of StringDecoder2.decode. Superclass lifecycle methods run before any helper call.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SampleScreenB extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );

        // The seed is computed before the layout is set, and the value is not kept.
        nextSeed(0.6275383f,-2767819,0.8387094887129984);

        setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_enoqiyif1515);

        StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
    @Override
    public void onDestroy() {

        super.onDestroy();

        loadLabel(0.7768975f,true);

        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
    /**
     * Returns false for any token and bounds.
     */
    public static boolean isValidToken(String value, float left, float right) {
        return false;
    }
    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException where
     * the result is assigned, and an id absent from the layout yields null.
     */
    private <T extends View> T findView(int resourceId) {
        return (T) findViewById(resourceId);
    }
    /**
     * The label comes from StringDecoder2.decode on two empty arrays; weight and valid are not
     * read.
     */
    public static String loadLabel(float weight, boolean valid) {
        return StringDecoder2.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Returns -987350533477217309L whatever the three arguments are.
     */
    public static long nextSeed(float magicNumber, int binaryNumber, double hexadecimalNumber) {
        return -987350533477217309L;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );

        isValidToken(StringDecoder2.decode(new byte[] {}, new byte[] {}),0.1355437f,0.9813965f);

        StringDecoder2.decode(new byte[] {}, new byte[] {});
        // For requestCode 2 and resultCode 0 the numeric parts become "2" and "0" between the
        // decoded pieces.
        String resultText = StringDecoder2.decode(new byte[] {}, new byte[] {}) + requestCode
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + resultCode;

    }
}
