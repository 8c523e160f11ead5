/*
 * Android screen that calls lookupRate in onCreate, onDestroy and onActivityResult and isReady in
 * onStart. Both helpers return constants, so the decoded item text passed to lookupRate never
 * changes the rate it returns. The layout is set in onCreate after the first lookup.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class RateActivity extends Activity {

    /**
     * Fixed at false in every case.
     */
    public static boolean isReady() {
        return false;
    }
    /**
     * Returns 0.7644685836725517 for any item, including null.
     */
    public static double lookupRate(String item) {
        return 0.7644685836725517;
    }
    private <T extends View> T findView(int resId) {
        return findViewById(resId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before setContentView; lookupRate reads no views, so this order is free.
        RateActivity.lookupRate(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_iqome_lohav210);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RateActivity.lookupRate(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        RateActivity.isReady();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RateActivity.lookupRate(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Ints join the string in decimal, so requestCode 5 with resultCode -1 appends "5" and
        // then "-1".
        String resultSummary = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }
}
