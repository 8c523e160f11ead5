/*
 * Activity that sets its layout in onCreate and, in every lifecycle callback it overrides, calls
 * the static test3 with literal arguments and StringDecoder2.decode. test3 returns one constant
 * whatever it is given, and no state is shared between the callbacks.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class YebafScreen extends Activity {

    /**
     * Both parameters are ignored; the result is the same float for any input.
     */
    public static float test3(int value, float f1){
        return 0.6823796F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        test3(-187453295, 0.93545806F);

        setContentView(R.layout.activity_com_syvara_orumega_sayogika_yebaf202);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public void onRestart() {
        super.onRestart();
        test3(786032802, 0.6128478F);

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        // Here decode runs before test3, the reverse of the order in onResume.
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        test3(-1640632137, 0.577699F);
    }

    @Override
    public void onResume() {
        super.onResume();
        test3(1189162331, 0.111080885F);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        test3(1211043695, 0.32074243F);

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // requestCode and resultCode are appended as decimal text between the two decode pieces,
        // e.g. 5 and -1 give piece, "5", piece, "-1".
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
    }
}
