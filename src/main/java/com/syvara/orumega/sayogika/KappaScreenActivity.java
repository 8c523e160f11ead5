/*
 * Android activity with five static helpers that return fixed values: three ints, true from
 * startCheck, and StringDecoder2's output for two empty arrays from buildTag. onCreate calls
 * startCheck before inflating the layout, and onStart calls buildTag with two decoded strings.
 * onActivityResult calls countSteps and concatenates decoded text with the request and result
 * codes.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class KappaScreenActivity extends Activity {
    public static int countSteps(String key, int value) {
        return -1223011757;
    }

    public static String buildTag(boolean score, String value, long mode, String key2) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static int computeSize(String key, float secondary) {
        return 826333316;
    }

    /**
     * Returns 1730609984 for any key and coeff2.
     */
    public static int pickIndex(long key, double coeff2) {
        return 1730609984;
    }

    public static boolean startCheck(long value, boolean secondary, int length) {
        return true;
    }
    // Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative length is accepted because startCheck reads none of its arguments and
        // yields true.
        startCheck(8197208904180887882L,true,-765757701);

        setContentView(R.layout.activity_com_syvara_orumega_sayogika_ifafuj2025);

        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});
        }
    }

    @Override
    public void onActivityResult(int codeID, int result, Intent data) {
        super.onActivityResult(codeID, result, data);
        countSteps(StringDecoder2.decode(new byte[]{},new byte[]{}),-274581150);
        byte[] bt2= {};
        StringDecoder2.decode(bt2,new byte[]{});
        byte[] bt3= {};
        // Concatenation converts the ints to decimal text; codeID 3 and result 0 give the first
        // decoded piece, 3, the second piece, then 0.
        String resultReceived = StringDecoder2.decode(bt3,new byte[]{}) + codeID + StringDecoder2.decode(new byte[]{},new byte[]{}) + result;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Java evaluates arguments left to right, so the second argument is decoded before the
        // fourth, and then buildTag decodes once more.
        buildTag(false,StringDecoder2.decode(new byte[]{},new byte[]{}),-58764404667715505L,StringDecoder2.decode(new byte[]{},new byte[]{}));
        byte[] bt3= {};
        StringDecoder2.decode(bt3,new byte[]{});
    }
}
