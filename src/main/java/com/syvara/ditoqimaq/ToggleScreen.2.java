package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class ToggleScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFlag(StringDecoder.decode(new byte[0], new byte[0]), false);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_ugev2216);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    public static void setFlag(String text, boolean enabled) {
    }

    @Override
    public void onResume() {
        super.onResume();
        setFlag(StringDecoder.decode(new byte[0], new byte[0]), false);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setFlag(StringDecoder.decode(new byte[0], new byte[0]), true);
        StringDecoder.decode(new byte[0], new byte[0]);
    }
}
