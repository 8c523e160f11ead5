/*
 * Android activity whose callbacks alternate between isReady, which returns true, and
 * buildMessage, which returns StringDecoder2's output for two empty arrays regardless of its
 * arguments. onCreate and onStart call isReady. onResume and onRestart call buildMessage with two
 * freshly decoded strings and different negative longs, and every callback also decodes empty byte
 * arrays.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class ThetaScreenActivity extends Activity {
    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }

    /**
     * Three arguments are accepted but none is read, so score may be negative, as both callers
     * pass.
     */
    public static String buildMessage(String value, long score, String value1) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static boolean isReady() {
        return true;
    }
    // Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_fomigeyuc203);
        // Runs after the layout is set; isReady needs no view and returns true.
        isReady();

        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both string arguments are decoded left to right before buildMessage runs its own decode,
        // giving three decodes per call.
        buildMessage(StringDecoder2.decode(new byte[]{},new byte[]{}),-6774536633919869802L,StringDecoder2.decode(new byte[]{},new byte[]{}));
        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});
        }
        isReady();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // On a return from the stopped state this runs before onStart and onResume, so
        // buildMessage is called here and again in onResume.
        buildMessage(StringDecoder2.decode(new byte[]{},new byte[]{}),-6393605625536634046L,StringDecoder2.decode(new byte[]{},new byte[]{}));

        byte[] bt1= {};
        StringDecoder2.decode(bt1,new byte[]{});
        byte[] bt5= {};
        StringDecoder2.decode(bt5,new byte[]{});
    }
}
