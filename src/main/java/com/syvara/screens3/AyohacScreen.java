/*
 * Activity that inflates its layout in onCreate and, in each lifecycle callback it overrides,
 * calls one of the overloaded static helpers test2, test3 or test4 plus StringDecoder2.decode.
 * Java picks the overload from each call's argument count and types. Every helper returns a
 * constant or a decode result without reading its parameters, so the choice of overload changes
 * only which constant comes back. No field is shared between the callbacks.
 */
package com.syvara.screens3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class AyohacScreen extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        test4(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6565101826915369,
                true,-5709084071146435257L);


                setContentView(R.layout.activity_com_syvara_ozo_ayohac1110);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Three arguments of type float, long and float select test3(float, long, float), not the
        // parameterless test3.
        test3(0.11377901F,-1840712272827043959L,0.39789927F);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // A float, an int and a boolean match only test2(float, int, boolean); the other test2
        // takes a long and an int.
        test2(0.6219797F, -225824327, true);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        test2(0.51812774F,664314811,false);

        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        test3(0.77127725F, -2318478258125073420L, 0.102850795F);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Concatenation runs left to right, giving the first decode piece, requestCode in decimal,
        // the second piece, then resultCode.
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    public static double test2(float scale, int count, boolean flag){
        return 0.7496323925759069;
    }

    /**
     * Parameterless overload; nothing in this class calls it.
     */
    public static float test3(){
        return 0.34911108F;
    }
    public static String test4(String text, double ratio, boolean flag,  long number){
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    /**
     * Overload chosen only by a (long, int) call; returns false for any input.
     */
    public static boolean test2(long number, int count){
        return false;
    }
    public static float test3(float first, long number, float second){
        return 0.11087859F;
    }

}
