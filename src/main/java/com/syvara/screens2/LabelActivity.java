/*
 * An activity that shows a fixed layout and calls static helpers on create, resume and pause.
 * getLabel returns decoder output for two empty arrays, and updateRate, computeRate and ratioOf
 * return constants whatever their inputs. delayBy has an empty body, so no call here waits or
 * stores anything.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class LabelActivity extends Activity {
    public static void delayBy(long delay) {

    }

    public static String getLabel() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int updateRate(double amount, float step) {
        return 469962862;
    }

    public static double computeRate(int status, double delta) {
        return 0.13809172344569054d;
    }

    public static double ratioOf(float limit) {
        return 0.07996485260343189d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.activity_com_syvara_eyixeyutoc_ugefuyut1011);

        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        // updateRate ignores both arguments and always returns 469962862.
        updateRate(0.32802552687741016, 0.4587338F);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        getLabel();

        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


}
