package com.syvara.uvepi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

public class AccessActivity extends Activity {

    public static long computeRate(double value) {
        return 7055363482547719976L;
    }

    public static String formatCode(String prefix, double rate, int attempts) {
        return strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean verifyAccess(boolean valid, String token, int count, boolean limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyAccess(false, strings.StringDecoder.decode(new byte[]{}, new byte[]{}), 342991774, false);
        setContentView(R.layout.activity_com_syvara_uvepi_ivotap87);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private <T extends View> T findView(int id) {
        T view = findViewById(id);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        String state = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        String result = state + requestCode + strings.StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        verifyAccess(true, strings.StringDecoder.decode(new byte[]{}, new byte[]{}), -164262015, true);
    }
}
