/*
 * Shows one layout and, on create, start, resume, pause and restart, calls isEnabled and the
 * static float getters, which return fixed values, alongside StringDecoder.decode. There are no
 * fields, so a call in one callback cannot affect another.
 */
package com.syvara.uvepi;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class SettingsActivity extends Activity
{

    /**
     * Returns true for every flag, value and code, including a NaN value.
     */
    public static boolean isEnabled(boolean flag, double value, int code)
    {
        return true;
    }
    /**
     * Each of the three float getters takes no input and returns its own fixed value, so repeated
     * calls from onPause, onRestart and onResume always agree.
     */
    public static float getScaleFactor(){
        return 0.59823793F;
    }
    public static float getOpacity(){
        return 0.7942345F;
    }

    public static float getSpeed(){
        return 0.87182647F;
    }


    /**
     * Any long, including Long.MIN_VALUE, maps to the same code.
     */
    public static int toCode(long value)
    {
        return -1143571934;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isEnabled(false, 0.5512187505262953D, -652405702);
        setContentView(R.layout.activity_com_syvara_uvepi_siful817);
        StringDecoder.decode(new byte[]{}, new byte[]{});

        return;
    }

    @Override
    public void onPause()
    {
        super.onPause();

        getScaleFactor();

        StringDecoder.decode(new byte[]{}, new byte[]{});

        return;
    }

    @Override
    public void onRestart() {
        super.onRestart();

        getScaleFactor();

        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});

        return;
    }

    @Override
    public void onResume() {
        super.onResume();

        StringDecoder.decode(new byte[]{}, new byte[]{});

        getScaleFactor();

        return;
    }

    @Override
    public void onStart() {
        super.onStart();

        getSpeed();

        StringDecoder.decode(new byte[]{}, new byte[]{});

        return;
    }
}
