package com.syvara.screens4;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareTitle();
        setContentView(R.layout.activity_com_syvara_yaf_mocamumo163);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getOpacity();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart () {
        super.onRestart ();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        prepareTitle();
    }

    public static float getOpacity() {
        return 0.90404403f;
    }

    public static String prepareTitle() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean checkVisible(boolean theme, String label, long duration, double intensity) {
        return true;
    }

    public static String buildTitle(long duration) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
