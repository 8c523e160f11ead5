/*
 * Sets up an Android screen that calls checkInput from onCreate, onResume and onActivityResult,
 * each time with a different tag and a decoded label. checkInput returns true for every tag and
 * label, so these calls never fail or change later steps. onActivityResult also joins the request
 * and result codes into a string.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class QepixatActivity extends Activity {

    /**
     * Returns true for any tag, negative ones included, and any label.
     */
    public static boolean checkInput(long tag, String label) {
        boolean valid = true;
        return valid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkInput(4492283571640497737L, StringDecoder2.decode(new byte[]{},new byte[]{}));
        setContentView(R.layout.activity_com_syvara_taxodode_qepixat015);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkInput(-7189331068609124876L, StringDecoder2.decode(new byte[]{},new byte[]{}));
        StringDecoder2.decode(new byte[]{},new byte[]{});
        // Concatenation order is piece, requestCode, piece, resultCode, so requestCode 2 and
        // resultCode 1 put "2" before "1".
        String res = StringDecoder2.decode(new byte[]{},new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{},new byte[]{}) + resultCode;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on each return to the foreground, so checkInput can run here more often
        // than in onCreate.
        checkInput(-4416797322996543322L, StringDecoder2.decode(new byte[]{},new byte[]{}));
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
