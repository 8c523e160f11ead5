/*
 * Activity that inflates its layout in onCreate and, in onCreate, onRestart and onResume, calls
 * StringDecoder2.decode and some of its static helpers with literal arguments. Each helper returns
 * a constant or a decode result, or does nothing when its return type is void. No field is shared.
 */
package com.syvara.screens3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class IrijScreen extends Activity {

    /**
     * Typed findViewById wrapper: T comes from the caller's target type, and an unknown id gives
     * null.
     */
    private <T extends View> T $(int id) {
        return findViewById(id);
    }

    public static String test3(float b){
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments match test4(boolean, String, int, long) in order, and the decode argument
        // is evaluated first.
        test4(true,StringDecoder2.decode(new byte[]{}, new byte[]{}), -1726790822,-1111496423221964855L);
        setContentView(R.layout.activity_com_syvara_ozo_irij112);
        StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    /**
     * Returns false for any combination of arguments.
     */
    public static boolean test5(int m, String l, String other){
        return false;
    }


    @Override
    public void onRestart() {
        super.onRestart();

        // test2 has an empty void body, so this call only evaluates its literal arguments.
        test2(-8610753446909232704L,0.4666948765613518,0.36311978f);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();

        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    public static void test2(long a, double b, float d){
    }
    /**
     * Returns one fixed long whatever the arguments.
     */
    public static long test4(boolean f,String a, int b, long c){
        return -7766209902695098823L;
    }
}
