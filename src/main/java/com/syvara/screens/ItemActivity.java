/*
 * Item screen whose callbacks chain to the superclass, then call static helpers that return
 * constants for any arguments, alongside StringDecoder results. onCreate gets an opacity before
 * installing its layout. onPause asks for a balance with two decoded strings. onActivityResult
 * gets a count and then formats the request and result codes into one message string.
 */
package com.syvara.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ItemActivity extends Activity {
    /**
     * Returns the same alpha for every combination of flags and label.
     */
    public static float getOpacity(boolean flag, boolean active, String label) {
        return 0.5625876f;
    }

    /**
     * The discount rate is a constant that price, quantity, member and multiplier never enter, so
     * a zero quantity or a negative price yields the same value.
     */
    public static double getDiscountRate(double rawPrice, int quantity, boolean member, float multiplier) {
        return 0.9883647014320037d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float alpha = getOpacity(true, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_edi_komomemum1416);
        String device = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        long amount = getBalance(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 9213813688681484017L, 0.27643478f);
        String label = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        String response = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        float alpha = getOpacity(false, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int position = getCount(true, false, 6879318923473621486L);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The message is prefix, requestCode, separator, resultCode; requestCode 12 with
        // resultCode 0 (RESULT_CANCELED) produces decoded prefix + "12" + decoded separator + "0".
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(requestCode);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(resultCode);
        String message = sb.toString();
    }

    /**
     * Returns the same negative int for any arguments.
     */
    public static int getCount(boolean flag, boolean visible, long amount) {
        return -1579781757;
    }

    /**
     * The balance is a fixed negative long; id, token, amount and rate play no part, and neither
     * string is dereferenced.
     */
    public static long getBalance(String id, String token, long amount, float rate) {
        return -3561556170320191518L;
    }
}
