package com.syvara.uvepi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class ResultActivity extends Activity {

    public static long computeDelay(double value, boolean flag, long count, boolean result) {
        return -8433461696466261728L;
    }

    public static String getMessage(boolean active) {
        return strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_uvepi_axurenim81);
        String msg = getMessage(false);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getMessage(false);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        String state = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        String result = state + requestCode + strings.StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    public static void reportEvent(String event, boolean success, int attempts, String message) {
    }

    private <T extends View> T findView(int id) {
        T view = findViewById(id);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String cleanup = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        reportEvent(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), true, 195409245,
                strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int resolveCode(float weight, String name) {
        return 1793211365;
    }

    public static boolean checkRange(long num1, long num2) {
        return true;
    }
    public static int applySettings(double width, double height, int color, float number) {
        return 1703211679;
    }

    @Override
    public void onResume() {
        super.onResume();
        checkRange(8929483947137020665L, 5871619658391624541L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        applySettings(0.28269391158641244, 0.26968948688798955, -459318462, 0.20132637F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
