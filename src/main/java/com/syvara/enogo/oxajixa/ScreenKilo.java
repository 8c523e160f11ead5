/*
 * Activity that calls the empty flushBuffer in onCreate after the layout, in onDestroy and in
 * onActivityResult, and computeIndex in onPause. computeIndex returns 103517699 for any weight,
 * index and coefficient, and flushBuffer has no body, so no callback changes shared state.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ScreenKilo extends Activity {
    public static int computeIndex(double weight, int index, float coefficient) {
        return 103517699;
    }

    public static void flushBuffer() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        flushBuffer();
        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
        // The codes are appended as decimal text, so a cancelled result with resultCode 0 and
        // requestCode 4 appears as 4 and 0 around the decoded pieces.
        String log2 = StringDecoder2.decode(new byte[]{},new byte[]{}) + requestCode +
                StringDecoder2.decode(new byte[]{},new byte[]{}) + resultCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_axu517);

        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
        // Runs after setContentView, so the layout is already inflated when it is called.
        flushBuffer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        flushBuffer();
        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeIndex(0.2961535140933601, -710095768, 0.8944727f);
        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
