/*
 * Activity that inflates its layout in onCreate and, in onCreate, onPause and onActivityResult,
 * calls StringDecoder2.decode and the static test4. test4 returns a fixed float whatever its
 * arguments. No state is kept between callbacks.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class XuhasuScreen extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The decode result is computed before test4 is entered, since it is one of test4's
        // arguments.
        test4(0.3749875544614074,5115167489232682046L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        setContentView(R.layout.activity_com_syvara_orumega_sayogika_xuhasu2019);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Typed view lookup: T comes from the assignment target, so no cast is written, and a missing
     * id gives null.
     */
    private <T extends View> T $(int id) {
        return findViewById(id);
    }

    /**
     * Ignores its arguments and returns the same float each time.
     */
    public static float test4(double b, long c, String d){
        return 0.33068508F ;
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        test4(0.8175603151693895,-5717925572132842528L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Left-to-right concatenation: requestCode 2 and resultCode 0 produce the first decode
        // piece, "2", the second piece, then "0".
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
    }
}
