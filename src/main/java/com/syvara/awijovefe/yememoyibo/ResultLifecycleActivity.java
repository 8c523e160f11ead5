/*
 * Screen that shows one layout and, in onCreate, onStart, onPause, onDestroy and onActivityResult,
 * calls constant-returning helpers and StringDecoder2.decode on empty byte arrays. It keeps no
 * fields. Its result handler builds a text from the request and result codes, held only in a
 * local.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class ResultLifecycleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeSize ignores the double and both decoded strings and returns a fixed int, which
        // is not stored.
        computeSize(0.3613357527100197, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_areloqu72);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Same call as in onCreate with a different double; the result is unchanged because the
        // arguments are ignored.
        computeSize(0.4777254746635047, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the same int for every input.
     */
    public static int computeSize(double value, String first, String second) {
        return 507651687;
    }

    @Override
    public void onPause() {
        super.onPause();
        // buildLabel ignores its int and both longs; the three literals do not affect the result.
        buildLabel(-1443550896, 7206985426863712807L, -6273554407874070828L);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String buildLabel(int code, long first, long second) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, with the same constant result as in onPause.
        buildLabel(-462447070, -8833139867527487217L, -442615916785373224L);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calls super first so Activity's own result handling runs before the code below.
        super.onActivityResult(requestCode, resultCode, data);
        buildLabel(607258481, -3622979698711460135L, -9041043584581689955L);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Both int codes are turned into decimal text by string concatenation between the decoded
        // pieces; the result is held only in this local.
        String resultText = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
    }
}
