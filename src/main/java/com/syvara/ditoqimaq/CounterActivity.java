package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class CounterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fixedInt();
        setContentView(R.layout.activity_com_syvara_ditoqimaq_bitet1814);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedInt();
    }

    @Override
    public void onResume() {
        super.onResume();
        fixedInt();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int fixedInt() {
        return -103962940;
    }
}
