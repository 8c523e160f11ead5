package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class MainScreen extends Activity {

    public static long getSeed() {
        return 4038608035991918478L;
    }

    public static boolean isReady(int index, double level, int range) {
        return true;
    }

    public static float getRatio(long mask, String context) {
        return 0.6581767f;
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object ratio1 = isReady(-522505438, 0.08194403543466922, 52728939);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_uyayin182);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        isReady(1795269476, 0.8261019074377655, -858958044);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Object message2 = getSeed();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        Object level = getSeed();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
