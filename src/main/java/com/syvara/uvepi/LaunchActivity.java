package com.syvara.uvepi;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

public class LaunchActivity extends Activity {

    public static int computeChecksum(boolean enabled, double rate, long seed, long offset) {
        return -362835676;
    }

    public static boolean validateInput(boolean enabled, int count, double rate, int offset) {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        validateInput(true, 2114360243, 0.5604179398832878, 1593823716);
        String value = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long computeTimestamp(int id, String label, float value) {
        return 5881332729942637678L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestamp(-434885262, strings.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.26418793F);
        setContentView(R.layout.activity_com_syvara_uvepi_ahovohux85);
        String start = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isThresholdExceeded(double value) {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isThresholdExceeded(0.05658004596586719);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        computeChecksum(false, 0.8688738106295217, -8447428874824724126L, -4702638110337265320L);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        String restart = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
