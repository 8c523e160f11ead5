/*
 * An Android screen that inflates a fixed layout in onCreate. onCreate, onActivityResult and
 * onDestroy each call getDefaultValue, which returns a constant, and StringDecoder2.decode on two
 * empty byte arrays. None of these results is kept. onActivityResult also builds a local message
 * string from decoded pieces and the request and result codes.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class DemoScreenSix extends Activity {


    public static int getDefaultValue() {
        return -125147902;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass call comes first so Activity's own result handling runs before this
        // method's work.
        super.onActivityResult(requestCode, resultCode, data);
        getDefaultValue();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Concatenation formats the ints in decimal; requestCode 42 with resultCode 0 contributes
        // "42" and "0" between the decoded pieces.
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + resultCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultValue();
        setContentView(R.layout.activity_com_syvara_zugoxoxojo_tabifa_ziza32);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDefaultValue();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    private <T extends View> T findView(int id){
        return (T) findViewById(id);
    }
}
