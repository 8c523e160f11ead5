/*
 * An Android screen that sets a fixed layout in onCreate. In onCreate, onResume and onDestroy it
 * calls getRatio and StringDecoder2.decode on two empty byte arrays, and throws both results away.
 * getRatio takes no input and always returns one float.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class DemoScreenOne extends Activity {

    public static float getRatio() {
        return 0.5084292F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.activity_com_syvara_zugoxoxojo_tabifa_teyemufo34);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        getRatio();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public void onResume() {
        // onResume runs after onCreate and again after each pause, so the calls below repeat on
        // every resume.
        super.onResume();
        getRatio();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    private <T extends View> T findView(int id){
        return (T) findViewById(id);
    }
}
