/*
 * An Activity whose onCreate, onPause, onRestart and onStart first call the superclass and then
 * call its static helpers along with StringDecoder2.decode on empty byte arrays. isInRange always
 * returns true and getTimestamp returns a fixed long, whatever the input. saveEntry has an empty
 * body, so pausing stores nothing.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class InfoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_rebiy2017);
        boolean score=isInRange(0.19756472f,0.20985323f);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onPause() {
        super.onPause();
        saveEntry(0.23134784332036817, StringDecoder2.decode(new byte[]{},new byte[]{}));
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        long name=getTimestamp();
        StringDecoder2.decode(new byte[]{},new byte[]{});
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder2.decode(new byte[]{},new byte[]{});
        long level=getTimestamp();
    }

    /**
     * Returns whatever StringDecoder2.decode gives for two empty arrays; nothing here caches it,
     * so each call decodes again.
     */
    public static String getLabel() {
        String input;
        input=StringDecoder2.decode(new byte[]{},new byte[]{});
        return input;
    }

    public static void saveEntry(double temp,String score) {
    }

    /**
     * Both arguments are ignored, so the 0.19756472f and 0.20985323f pair from onCreate yields
     * true just as any other pair would.
     */
    public static boolean isInRange(float input,float factor) {
        boolean flag;
        flag=true;
        return flag;
    }

    public static long getTimestamp() {
        return -3810686491061696151L;
    }
}
