/*
 * Shows one layout and, in onCreate, onStart, onRestart and onDestroy, calls static helpers that
 * return fixed numbers, plus StringDecoder.decode. No fields are kept, so each callback stands
 * alone.
 */
package com.syvara.uvepi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class HomeActivity extends Activity
{

    /**
     * Returns a constant without reading any state and has no side effect.
     */
    public static double  getThreshold()
    {
        return 0.11984173840596091D;
    }

    /**
     * Returns the same count for any text, whether empty or null, because the argument is never
     * read.
     */
    public static int countItems(String text)
    {
        return 1268165339;
    }
    public static int computeIndex(float width, String number, int count, long count2){
        return -1100934012;
    }
    /**
     * Unchecked generic cast: T is inferred from the assignment target, and a mismatch surfaces as
     * ClassCastException there.
     */
    private <T extends View> T findView(int id)
    {
        return findViewById(id);
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_uvepi_uru816);
        getThreshold();
        StringDecoder.decode(new byte[]{}, new byte[]{});

        return;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countItems(StringDecoder.decode(new byte[]{}, new byte[]{}));

        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        computeIndex(0.33337152F, StringDecoder.decode(new byte[]{}, new byte[]{}), -1242842116, 7763745839240883332L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        countItems(StringDecoder.decode(new byte[]{}, new byte[]{}));

        StringDecoder.decode(new byte[]{}, new byte[]{});
    }


}
