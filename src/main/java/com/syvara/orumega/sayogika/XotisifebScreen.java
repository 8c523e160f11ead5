/*
 * Activity that sets its layout in onCreate and, in both onCreate and onDestroy, calls the static
 * test2 with fixed arguments followed by StringDecoder2.decode.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class XotisifebScreen extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        test2(false, 0.9099821F,7685493050235204354L);
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_xotisifeb2021);
        StringDecoder2.decode(new byte[]{}, new byte[]{});


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        test2(true, 0.5051022F,9064497057269576692L);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Looks up a view in the current content by id, with T inferred from the caller's target type.
     * A mismatched type fails with ClassCastException at the call site, and an id absent from the
     * layout yields null.
     */
    private <T extends View> T $(int id) {
        return findViewById(id);
    }

    public static long test4(int value, boolean flag){
        return 1260860153427582808L;
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean test2(boolean flag, float amount, long number){
        return true;
    }

}
