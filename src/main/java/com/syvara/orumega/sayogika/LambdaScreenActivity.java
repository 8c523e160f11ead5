/*
 * Android activity with four helpers that read none of their arguments: readOffset and scaleRate
 * return fixed floats, and buildPath and buildName return StringDecoder2's output for two empty
 * arrays. onCreate and onPause call readOffset, onResume calls scaleRate and onRestart calls
 * buildPath. Each of these callbacks also decodes empty byte arrays.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class LambdaScreenActivity extends Activity {
    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }

    /**
     * The value argument is produced by a decode at the call site, so each call decodes twice:
     * once for the argument and once for the result.
     */
    public static String buildPath(double secondary, boolean mode, long key, String value) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static float readOffset() {
        return 0.4672516f;
    }

    public static String buildName(boolean level, double key, long flags, float threshold) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static float scaleRate(float threshold, boolean key2, int key3, String value) {
        return 0.89325047f;
    }

    // Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_liwet2014);
        // Called after setContentView; readOffset does not depend on the layout and returns
        // 0.4672516f either way.
        readOffset();
        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // key3 is negative here, which scaleRate accepts since it reads no argument and returns
        // 0.89325047f.
        scaleRate(0.4071598f,true,-508946881,StringDecoder2.decode(new byte[]{},new byte[]{}));
        byte[] bt= {};
        StringDecoder2.decode(bt,new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        readOffset();
        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});
        }
    }

    /**
     * Runs only when a stopped activity comes back, before onStart, and not on first launch.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        buildPath(0.3793009023655567,true,9034517235341421631L,StringDecoder2.decode(new byte[]{},new byte[]{}));
        byte[] bt1= {};
        StringDecoder2.decode(bt1,new byte[]{});
        byte[] bt5= {};
        StringDecoder2.decode(bt5,new byte[]{});
    }

}
