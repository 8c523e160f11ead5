package com.syvara.screens4;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ActiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();
        setContentView(R.layout.activity_com_syvara_yaf_qip1620);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart () {
        super.onRestart ();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        isReady();
    }

    @Override
    public void onResume () {
        super.onResume ();
        isReady();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isReady() {
        return true;
    }

}
