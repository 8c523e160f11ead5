/*
 * Activity that calls calcIndex before inflating its layout in onCreate, builds a text from
 * decoded strings and the two result codes in onActivityResult and then calls computeAverage, and
 * calls calcIndex again in onDestroy. calcIndex, computeAverage and isValid each return a
 * constant, so every callback gets the same helper results on every run.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ResultCallbackActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // calcIndex reads no views, so it can run before setContentView.
        calcIndex(1242470400829204310L, 0.36251265F, -4447318131471329362L, 0.36255777F);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_ofanum21);
        String testString = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String picture = StringDecoder2.decode(new byte[]{}, new byte[]{});

        // For requestCode 5 and resultCode 0 (Activity.RESULT_CANCELED) this gives the first
        // decoded piece, "5", the second piece, then "0".
        String resultStr = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
        double tvtest = computeAverage(0.080705345F, -1860347995, 0.27803987F, 0.5743091F);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        int windfit = calcIndex(8990169391249344900L, 0.1366167F, 5708088821026644134L, 0.4619919F);
        String test = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    /**
     * Always returns true.
     */
    public static boolean isValid() {
        return true;
    }

    /**
     * Returns one fixed int for any timeMillis, scale, timeout and tempurate.
     */
    public static int calcIndex(long timeMillis, float scale, long timeout, float tempurate) {
        return 2135163761;
    }

    /**
     * Returns the same double whatever scale, port, rain and test are.
     */
    public static double computeAverage(float scale, int port, float rain, float test) {
        return 0.73712227970599;
    }

}
