/*
 * Backs an activity whose callbacks query two static item helpers that return fixed numbers.
 * onCreate and onResume call getItemWeight, and onPause calls getItemCount, each followed by
 * StringDecoder.decode.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ItemActivity extends Activity {

    private <T extends View> T findView(int id) { return findViewById(id); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getItemWeight();
        setContentView(R.layout.activity_com_syvara_ditoqimaq_hesagegoq190);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        getItemCount();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        getItemWeight();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int getItemCount() {
        int result = -934794545;
        return result;
    }

    public static double getItemWeight() {
        double result = 0.5858536766006317;
        return result;
    }

    /**
     * Returns false for all weight, index and count inputs, and makes no bounds check of index
     * against count.
     */
    public static boolean isItemAvailable(float weight, int index, int count) {
        boolean result = false;
        return result;
    }
}
