package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class SettingsScreen4 extends Activity {
    public static long computeTimeout(boolean enabled, boolean retry, int base) {
        return -1947187405501636785L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(false, false, 47537768);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_rev138);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeTimeout(true, true, -1160337771);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();
        computeTimeout(false, false, -2030960969);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
