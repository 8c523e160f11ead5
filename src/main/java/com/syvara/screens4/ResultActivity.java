package com.syvara.screens4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ResultActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initState();
        setContentView(R.layout.activity_com_syvara_yaf_nuk1623);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        getTimeout();
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        initState();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder2.decode(new byte[]{}, new byte[]{})+requestCode+StringDecoder2.decode(new byte[]{}, new byte[]{})+resultCode;
    }

    public static boolean isActive() {
        return true;
    }

    public static long getTimeout() {
        return 2062786488291847807L;
    }

    public static float initState() {
        return 0.5160353f;
    }

}
