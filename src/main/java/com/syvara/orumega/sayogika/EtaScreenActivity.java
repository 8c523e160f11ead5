/*
 * Android activity whose onCreate calls computeRatio before inflating its layout and whose onPause
 * calls buildToken, each followed by a decode of empty byte arrays. clearFlag and applyScale are
 * empty, and computeRatio returns 0.8668919134759542 for any input. buildToken returns
 * StringDecoder2's output for two empty arrays.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class EtaScreenActivity extends Activity {
    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }

    public static String buildToken(long key, float score, float data, boolean rate) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static void clearFlag(boolean rate) {}

    public static void applyScale(float level) {}

    /**
     * The long score is accepted but not read, so the constant comes back even for a negative
     * value such as the one onCreate passes.
     */
    public static double computeRatio(double coeff, double level, long score) {
        return 0.8668919134759542;
    }
    // Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.06134472082899711,0.44830532232466025,-4696770374101940238L);
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_foheyedaq2029);

        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Work placed in onPause runs each time the activity leaves the foreground.
        buildToken(-2030019112753664088L,0.9554836f,0.63997114f,false);
        {
            byte[] bt1= {};
            StringDecoder2.decode(bt1,new byte[]{});
        }
    }
}
