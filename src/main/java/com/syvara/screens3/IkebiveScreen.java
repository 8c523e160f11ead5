/*
 * Activity that inflates its layout in onCreate and, in onCreate, onDestroy and onRestart, calls
 * the static test3 with a literal double and then StringDecoder2.decode. test3 returns one int
 * whatever it is passed.
 */
package com.syvara.screens3;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class IkebiveScreen extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        test3(0.30345484004331813);
        setContentView(R.layout.activity_com_syvara_ozo_ikebive1112);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        test3(0.36470563188032756);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Called only when a stopped activity returns to the foreground, ahead of onStart.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        test3(0.6251772156882607);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its four parameters and returns a fixed double.
     */
    public static double test2(int b, float d1, long start, long end) {
        return 0.2874521165833074;
    }

    /**
     * The double argument has no effect; the same int is returned each time.
     */
    public static int test3(double w){
        return 816969433;
    }

}
