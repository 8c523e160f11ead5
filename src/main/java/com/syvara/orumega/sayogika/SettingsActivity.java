/*
 * An Activity that passes a fixed float, double and long to applySettings from onCreate, onPause,
 * onRestart and onResume, and calls StringDecoder2.decode on empty arrays in every callback,
 * onDestroy included. applySettings has an empty body, so none of the four argument sets is kept
 * anywhere. isValid returns true for any mode and type.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class SettingsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so it runs before the layout exists.
        applySettings(0.8850628f,0.7186547051908757,-7490770330084029034L);
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_ovimuhoy2011);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        applySettings(0.023798883f,0.5325877749326884,2174005285963165629L);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        applySettings(0.6494841f,0.9912862570801254,7578234469044795841L);
        StringDecoder2.decode(new byte[]{},new byte[]{});
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        applySettings(0.094736755f,0.9843198415257532,-9034683822684920052L);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    /**
     * Neither mode nor type is read; for example, mode 0 with type -1 returns true.
     */
    public static boolean isValid(long mode, int type) {
        boolean result;
        result=true;
        return result;
    }

    public static void applySettings(float ratio,double weight,long type) {
    }
}
