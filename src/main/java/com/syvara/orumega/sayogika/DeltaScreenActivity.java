/*
 * Android activity whose lifecycle callbacks call local static helpers and StringDecoder2.decode
 * on empty byte arrays. buildLabel and loadLabel return StringDecoder2's output for two empty
 * arrays, while verifyLevel and checkCode return true for any argument. onActivityResult also
 * concatenates decoded text with the request and result codes into a local string.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class DeltaScreenActivity extends Activity {
    /**
     * No parameter is read; the result depends only on what StringDecoder2 gives for two empty
     * arrays.
     */
    public static String buildLabel(boolean flag, float threshold, boolean secondary) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static boolean verifyLevel(float threshold) {
        return true;
    }

    public static String loadLabel() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }
    // Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(true,0.35647768f,false);

        setContentView(R.layout.activity_com_syvara_orumega_sayogika_ejox2028);
        byte[] bt1= {};
        StringDecoder2.decode(bt1,new byte[]{});

    }

    @Override
    public void onRestart() {
        super.onRestart();
        checkCode(-784065650);
        byte[] bt5= {};
        StringDecoder2.decode(bt5,new byte[]{});
        byte[] bt6= {};
        StringDecoder2.decode(bt6,new byte[]{});
    }

    @Override
    public void onActivityResult(int codeID, int result, Intent data) {
        // codeID is the request code and result is the result code that the platform passes back
        // from a started activity.
        super.onActivityResult(codeID, result, data);
        verifyLevel(0.289684f);
        byte[] bt2 = {};
        StringDecoder2.decode(bt2,new byte[]{});
        byte[] bt3= {};
        // The ints are appended as decimal text; for codeID 7 and result -1 the string is the
        // first decoded piece, then 7, then the second piece, then -1.
        String resultReceived = StringDecoder2.decode(bt3,new byte[]{}) + codeID + StringDecoder2.decode(new byte[]{},new byte[]{}) + result;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        checkCode(-473420514);
        byte[] bt4= {};
        StringDecoder2.decode(bt4,new byte[]{});
    }
    /**
     * Returns true for any length; it is declared after the lifecycle methods but is called from
     * onRestart and onDestroy.
     */
    public static boolean checkCode(int length) {
        return true;
    }

}
