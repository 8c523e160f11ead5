/*
 * Activity that inflates its layout in onCreate and, in each lifecycle callback it overrides,
 * calls StringDecoder2.decode and the static helpers test2 or test3, which return either a decode
 * result or a fixed number regardless of their arguments. No field is shared, so each callback
 * stands alone. The only ordering it relies on is the framework's: onCreate, then onStart and
 * onResume, with onRestart running before onStart when the activity comes back from the stopped
 * state.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class VogeScreen extends Activity {

    /**
     * Ignores all three parameters and returns whatever StringDecoder2.decode gives for the two
     * empty arrays.
     */
    public static String test2(String text, String other, boolean flag){
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same constant for any input.
     */
    public static int test3(String a, boolean b){
        return 1129506658;
    }

    public static int test4(String a,double b,long c){
      return -1712643790;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Java evaluates arguments left to right, so both decode calls finish before test2 runs.
        test2(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

        setContentView(R.layout.activity_com_syvara_orumega_sayogika_voge2020);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        test2(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The decode call inside the argument list runs first, then test3 returns its constant.
        test3(StringDecoder2.decode(new byte[]{}, new byte[]{}),false);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        test2(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        test3(StringDecoder2.decode(new byte[]{}, new byte[]{}),false);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Concatenation runs left to right and turns each int into decimal text; with requestCode
        // 3 and resultCode -1, the text is the first decode piece, then "3", then the second
        // piece, then "-1".
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
    }
}
