/*
 * An Activity that calls scheduleJob from onCreate, onActivityResult and onPause, and getThreshold
 * from onRestart, each with fixed arguments and with strings from StringDecoder2.decode on empty
 * arrays. scheduleJob returns -510715741241732498L and getThreshold returns 0.6213069164800835
 * regardless of input, so the lifecycle state never changes what comes back.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ParamSetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so nothing here may depend on the layout's views.
        long weight=scheduleJob(0.7776094f,5139191411305323424L,StringDecoder2.decode(new byte[]{},new byte[]{}),0.9909838835788086);
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_uyanaqona2012);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder2.decode(new byte[]{},new byte[]{});
        // Builds decoded text, then requestCode, more decoded text, then resultCode; for example,
        // codes 7 and 0 append "7" and "0".
        String date=StringDecoder2.decode(new byte[]{},new byte[]{})+requestCode+StringDecoder2.decode(new byte[]{},new byte[]{})+resultCode;
        long distance=scheduleJob(0.22723442f,-381958251596387923L,StringDecoder2.decode(new byte[]{},new byte[]{}),0.6387299881512511);
    }


    @Override
    public void onPause() {
        super.onPause();
        long amount=scheduleJob(0.89503604f,-8845883186798519041L,StringDecoder2.decode(new byte[]{},new byte[]{}),0.6172108640486116);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        double temp=getThreshold(false,-263228458);
        StringDecoder2.decode(new byte[]{},new byte[]{});
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    /**
     * All four parameters are ignored; for example, the float 0.7776094f and long
     * 5139191411305323424L from onCreate give the same result as the onPause arguments.
     */
    public static long scheduleJob(float level,long value,String size,double status) {
        return -510715741241732498L;
    }

    public static String fetchTitle() {
        String threshold;
        threshold=StringDecoder2.decode(new byte[]{},new byte[]{});
        return threshold;
    }

    public static double getThreshold(boolean name,int level) {
        return 0.6213069164800835;
    }
}
