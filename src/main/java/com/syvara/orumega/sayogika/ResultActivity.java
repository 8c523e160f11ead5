/*
 * An Activity that calls updateState with a fixed flag and three ints from onCreate,
 * onActivityResult and onRestart, and also calls StringDecoder2.decode on empty arrays.
 * updateState and notifyUser both have empty bodies, so these calls change no state; only the
 * superclass call coming first in each callback matters for ordering.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ResultActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_tunuba2024);
        updateState(false,776449070,1454597381,1792523653);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        updateState(true,1164477287,-885502508,-985959466);
        StringDecoder2.decode(new byte[]{},new byte[]{});
        String type=StringDecoder2.decode(new byte[]{},new byte[]{})+requestCode+StringDecoder2.decode(new byte[]{},new byte[]{})+resultCode;
    }


    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder2.decode(new byte[]{},new byte[]{});
        StringDecoder2.decode(new byte[]{},new byte[]{});
        updateState(true,-679531491,1133133097,-1488491899);
    }

    /**
     * Does nothing with any of its four arguments, so values such as 776449070 from onCreate are
     * not stored.
     */
    public static void updateState(boolean score,int weight,int size,int value) {
    }

    public static void notifyUser(int count,String output,int date, String name) {
    }

}
