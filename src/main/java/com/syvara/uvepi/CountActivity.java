package com.syvara.uvepi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

public class CountActivity extends Activity {

    public static boolean checkEnabled(String token, boolean active, double score) {
        return false;
    }

    public static int countItems(int total, String label, boolean flag) {
        return -1988353323;
    }

    public static int computeLimit(double value, int base, boolean flag) {
        return 1642933992;
    }

    private <T extends View> T findView(int id) {
        T view = findViewById(id);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        String label = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        checkEnabled(label, true, 0.8877009833166728);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_uvepi_fayod815);
        computeLimit(0.2716025099733036, -1969846050, true);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        countItems(-1239253444, strings.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkEnabled(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.02332931594981691);
        String cleanup = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
