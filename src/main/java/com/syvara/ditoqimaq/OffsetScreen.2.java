package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class OffsetScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.20370609f, 348488322);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_sodoxeguli198);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    public static long computeOffset(float scale, int value) {
        return 8561424704933061959L;
    }

    @Override
    public void onResume() {
        super.onResume();
        computeOffset(0.09794837f, 969506941);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        computeOffset(0.94945854f, -1705151424);
        StringDecoder.decode(new byte[0], new byte[0]);
        String resultText = StringDecoder.decode(new byte[0], new byte[0]) + requestCode + StringDecoder.decode(new byte[0], new byte[0]) + resultCode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeOffset(0.6545718f, 281996163);
        StringDecoder.decode(new byte[0], new byte[0]);
    }
}
