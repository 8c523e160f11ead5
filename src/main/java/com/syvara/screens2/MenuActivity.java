/*
 * An activity whose create, start, resume, pause and restart methods call static helpers and
 * StringDecoder2 but keep none of the results. toggleMode returns false for any input, and
 * loadTitle returns decoder output for two empty arrays without reading its id.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class MenuActivity extends Activity {

    public static String loadTitle(long id) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean toggleMode(boolean active, float level) {

        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // toggleMode runs before setContentView; it reads no views, so this order does not matter.
        toggleMode(true, 0.15464133F);
        setContentView(R.layout.activity_com_syvara_eyixeyutoc_umelanuquc1023);
        StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onStart() {
        super.onStart();

        loadTitle(7872085930836557781L);

        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();

        // Same call as in onCreate apart from the float, which toggleMode ignores.
        toggleMode(true, 0.88543713F);

        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
