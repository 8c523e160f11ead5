package com.syvara.screens4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class HintActivity extends Activity {

    private <T extends View > T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildHeader(false, 0.38037673531244054, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_yaf_zazagi1621);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart () {
        super.onStart ();
        getScale();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float getScale() {
        return 0.62164974f;
    }

    public static String getHint() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void clearCache() {
    }

    public static String buildHeader(boolean alpha, double step, boolean seed, String message) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
