package com.syvara.uvepi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class ProfileActivity extends Activity {

    public static long computeOffset(long base) {
        return -3249154741255793157L;
    }

    public static void refreshState() {
    }

    public static String getLabel() {
        return strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isAllowed(boolean flag, boolean check, long value) {
        return false;
    }

    public static double computeRatio(String label, float base, double value) {
        return 0.2654647455190994;
    }

    private <T extends View> T findView(int id) {
        T view = findViewById(id);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.22360522F, 0.4229563738414517);
        setContentView(R.layout.activity_com_syvara_uvepi_luzalipi810);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        String state = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        String result = state + requestCode + strings.StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        computeOffset(9201451539867926331L);
    }

    @Override
    public void onResume() {
        super.onResume();
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        refreshState();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        computeOffset(4008368628255437063L);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        String restart = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double  measureWeight(float weight, double count) {
        return 0.10329832708767683D;
    }

    public static boolean  validateInput(float weight,  String name, boolean isSelected) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        measureWeight(0.7638625F, 0.20991776225317982D);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        measureWeight(0.59399307F, 0.4294233154220761D);
    }
}
