package com.syvara.screens4;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class HomeActivity2 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_com_syvara_yaf_ixuwoqe1622);
        resolveCode(948689481, -3812819921875953444L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart () {
        super.onStart ();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        readFactor(-1680595714);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int resolveCode(int offset, long reference, String tag) {
        return 1443135633;
    }

    public static float loadRatio() {
        return 0.9387021f;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float readFactor(int seed) {
        return 0.49178052f;
    }

    public static String buildLabel(long delay, int duration, float intensity, long seed) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
