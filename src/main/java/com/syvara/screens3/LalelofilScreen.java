/*
 * Activity that inflates its layout in onCreate and calls the static test3 there, and calls test2
 * plus StringDecoder2.decode in onRestart. Both helpers return constants without reading any
 * input.
 */
package com.syvara.screens3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class LalelofilScreen extends Activity {


    public static double test3(){
        return 0.5252805315011219;
    }
    /**
     * All four parameters are ignored and the result is false.
     */
    public static boolean test2(boolean m, boolean n, float d, String a){
    return false;
    }

    /**
     * Typed view lookup against the inflated layout; a missing id gives null.
     */
    private <T extends View> T $(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        test3();
        setContentView(R.layout.activity_com_syvara_ozo_lalelofil116);
        StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The decode argument is computed before test2 runs, so decode is called three times in
        // this method.
        test2(true, false, 0.524549f, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


}
