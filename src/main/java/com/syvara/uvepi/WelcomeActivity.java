package com.syvara.uvepi;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

public class WelcomeActivity extends Activity {

    public static String formatStatus(boolean active, float value, boolean flag) {
        return strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float computeScore(long seed, String label, boolean value) {
        return 0.5958194F;
    }

    public static int getVersionCode() {
        return 1250848282;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int version = getVersionCode();
        setContentView(R.layout.activity_com_syvara_uvepi_eqiw80);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        formatStatus(false, 0.114293754F, false);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        String label = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        computeScore(6376307717282620358L, label, true);
    }
}
