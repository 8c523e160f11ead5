package com.syvara.uvepi;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

public class TimerActivity extends Activity {

    public static void resetFlags(boolean active, boolean flag) {
    }

    public static double computeInterval(int count, double value, int frames, String label) {
        return 0.7238979481107266;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_uvepi_ezuh818);
        computeInterval(-1529181271, 0.8418714544762168, -1782599536, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        String label = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        computeInterval(513962041, 0.3800670481390971, 719663876, label);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        String label = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        computeInterval(-1871847178, 0.30134961396031423, 11316743, label);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
