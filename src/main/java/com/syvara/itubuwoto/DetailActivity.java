/*
 * Displays a detail screen whose lifecycle callbacks each call isReady and StringDecoder2.decode.
 * isReady always returns true, so no callback branches on it. onActivityResult also builds a text
 * from the request and result codes it receives.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class DetailActivity extends Activity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isReady();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Joins decoded pieces with both codes in order; for requestCode 3 and resultCode -1
        // (RESULT_OK) the digits appear as "3" and then "-1".
        String result = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_itubuwoto_xaka2333);
        isReady();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        isReady();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        isReady();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        isReady();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Takes no input and keeps no state, so every callback gets the same answer.
     */
    public static boolean isReady() { return true; }
}
