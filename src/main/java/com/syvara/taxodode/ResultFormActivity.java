package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ResultFormActivity extends Activity {

    private <T extends View> T findView (int id) {
        return findViewById(id);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        scaleFactor(-709348353899432857L, -1056435615);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String event = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-4414468679357875047L, 994609438);
        setContentView(R.layout.activity_com_syvara_taxodode_wuxaf2424);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float scaleFactor(long speedFactor, int version) {
        return 0.5026586F;
    }

}
