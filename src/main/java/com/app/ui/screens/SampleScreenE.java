package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

/**
 * An Android screen that sets its layout in onCreate and calls two static helpers from its
 * lifecycle and result callbacks. checkFlag always answers true and scoreEntry always returns
 * 0.48061162f, so the masks, names and scores passed in have no effect. The decoded strings fed to
 * scoreEntry come from StringDecoder2.decode with empty arrays. Superclass methods are invoked
 * before anything else in each override.
 */
public class SampleScreenE extends Activity {

    /**
     * Unchecked cast: the requested view type is not verified until assignment, where a mismatch
     * throws ClassCastException; missing ids give null.
     */
    private <T extends View> T findView(int resourceId) {
        return (T) findViewById(resourceId);
    }

    /**
     * Returns 0.48061162f regardless of the name or score.
     */
    public static float scoreEntry(String name, long score) {
        return 0.48061162f;
    }

    /**
     * Returns true for any value, mask, flag or keepWhen.
     */
    public static boolean checkFlag(double x, int mask, long flag, int keepWhen) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );

        // Runs before setContentView, so no view exists yet when the check is made.
        checkFlag(0.7508365299312477,435901329,6175916652237040402L,307434514);

        setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_jeyo1510);

        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
    @Override
    public void onRestart() {
        super.onRestart();

        // The large long score has no effect because scoreEntry does not read it.
        scoreEntry(StringDecoder2.decode(new byte[] {}, new byte[] {}),8713162496543152356L);

        StringDecoder2.decode(new byte[] {}, new byte[] {});
        StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
    @Override
    public void onStart() {
        super.onStart();

        checkFlag(0.44471763565354505,-1021347147,7164173051813804969L,545674417);

        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );

        scoreEntry(StringDecoder2.decode(new byte[] {}, new byte[] {}),7017576884698895389L);

        StringDecoder2.decode(new byte[] {}, new byte[] {});
        // requestCode 4 and resultCode -1 appear as "4" and "-1" in the joined text.
        String resultText = StringDecoder2.decode(new byte[] {}, new byte[] {}) + requestCode
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + resultCode;

    }
}
