package com.syvara.screens4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ModeActivity extends Activity {

    private <T extends View > T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configureMode(1310648419);
        setContentView(R.layout.activity_com_syvara_yaf_otifupasa165);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        readOffset(271774081);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void configureMode(int duration) {
    }

    public static double readOffset(int offset) {
        return 0.01262699407332979;
    }

}
