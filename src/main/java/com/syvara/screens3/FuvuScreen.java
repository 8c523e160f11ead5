/*
 * Activity that inflates its layout in onCreate and, in onCreate, onDestroy, onResume and
 * onActivityResult, calls either fixedValue or test5 together with StringDecoder2.decode. Both
 * helpers return a fixed number. No state is kept between callbacks.
 */
package com.syvara.screens3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class FuvuScreen extends Activity {

    public static double test5(){
        return 0.782279526227048;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Returns a constant that does not depend on any state, so calling it during teardown is
        // harmless.
        fixedValue();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fixedValue();
        setContentView(R.layout.activity_com_syvara_ozo_fuvu1114);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();

        // decode runs before test5 here, the opposite of the order in onActivityResult.
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        test5();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        test5();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // With requestCode 4 and resultCode 1 the text is the first decode piece, "4", the second
        // piece, then "1".
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    /**
     * Returns the same int whatever value is passed.
     */
    public static int test4(int value){
        return 555253490;
    }

    /**
     * Takes no input and returns one fixed int on each call.
     */
    public static int fixedValue()
    {
        return -1385904604;
    }

}
