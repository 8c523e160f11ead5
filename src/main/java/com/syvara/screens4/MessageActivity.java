package com.syvara.screens4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class MessageActivity extends Activity {

    private <T extends View > T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateInput(102164114, 0.7285694f, -3570621869152024191L, 0.897711f);
        setContentView(R.layout.activity_com_syvara_yaf_widokoqup167);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume () {
        super.onResume ();
        loadLabel();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        adjustAlpha(0.3188882f);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder2.decode(new byte[]{}, new byte[]{})+requestCode+StringDecoder2.decode(new byte[]{}, new byte[]{})+resultCode;
    }

    @Override
    public void onRestart () {
        super.onRestart ();
        loadLabel();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String buildMessage(int intensity, boolean tag) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean validateInput(int total, float factor, long length, float seed) {
        return true;
    }

    public static float adjustAlpha(float payload) {
        return 0.1630606f;
    }

    public static String loadLabel() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
