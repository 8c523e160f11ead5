/*
 * An Activity that inflates its layout, then reads computeWeight and calls StringDecoder2.decode
 * on empty arrays in onCreate. In onActivityResult it builds a string from decoded text and the
 * two result codes. computeWeight ignores its boolean and float and returns 0.14845894363626277.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_uqugaf2010);
        double offset=computeWeight(false,0.8294867f);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder2.decode(new byte[]{},new byte[]{});
        // Decimal text of both codes is appended; for example, codes 2 and 1 add "2" and "1".
        String date=StringDecoder2.decode(new byte[]{},new byte[]{})+requestCode+StringDecoder2.decode(new byte[]{},new byte[]{})+resultCode;
    }

    public static double computeWeight(boolean count,float offset) {
        return 0.14845894363626277;
    }
}
