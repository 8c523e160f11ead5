/*
 * Activity that inflates its layout in onCreate and, in onCreate, onPause and onResume, calls the
 * static test4 with a decode result and literal numbers, plus a standalone StringDecoder2.decode.
 * test4 and test3 ignore their parameters and return a decode result, while test2 returns a fixed
 * double.
 */
package com.syvara.screens3;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class AxusexobijScreen extends Activity {

    /**
     * Returns the same double whatever the flag and values.
     */
    public static double test2(boolean flag, double first, double second){
        return 0.7860711270495812;
    }

    public static String test3(float value){
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    /**
     * All four parameters are ignored; the result comes only from decoding the two empty arrays.
     */
    public static String test4(String text, double ratio, float scale, boolean flag){
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The decode for the first argument runs before test4 is entered.
        test4(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.013972606085248085, 0.96659535F,
                true);


        setContentView(R.layout.activity_com_syvara_ozo_axusexobij1111);


        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public void onPause() {
        super.onPause();
        test4(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.012462903910624545, 0.4005413F, true);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public void onResume() {
        super.onResume();

        // This standalone decode runs before the one inside test4's argument list on the next
        // line.
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        test4(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.09683517132229214, 0.43188822F,
                false);
    }

}
