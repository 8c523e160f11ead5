package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ScreenEight extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeAverage(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -2984107185335988770l);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_mocuvizu1821);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        updateFlags(1962664592, false, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        updateFlags(-237516052, false, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeFactor(boolean enabled) {
        return 0.4664488458473698;
    }

    public static boolean isEligible(boolean enabled, double value, String text, boolean strict) {
        return false;
    }

    public static int computeIndex(String text, float start, float end, double value) {
        return -1806593469;
    }

    public static double computeAverage(boolean enabled, String text, long base) {
        return 0.16584107554582805;
    }

    public static void updateFlags(int flags, boolean first, boolean second) {
    }
}
