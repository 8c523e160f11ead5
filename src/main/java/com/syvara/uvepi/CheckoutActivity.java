/*
 * Runs a screen that inflates one layout on creation and, in each lifecycle callback it overrides,
 * calls this class's static helpers and StringDecoder.decode. The helpers return fixed constants
 * or have empty bodies, so no argument changes any outcome. The activity keeps no fields, so
 * nothing passes from one callback to another.
 */
package com.syvara.uvepi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class CheckoutActivity extends Activity{
    /**
     * Generic wrapper around findViewById with an unchecked cast to T; asking for the wrong view
     * type fails with ClassCastException where the result is assigned.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }
    public static void setThreshold(double ratio) {

    }
    public static long lookupValue(String model, long count, boolean isActive) {
        // Returns the same constant for any model, count or flag, including a null model.
        return -8111539160026704169L;
    }

    public static long computeHash(long number, float weight, String label) {
        return -1022830376432941659L;
    }

    public static void updateState(float speed, long count, int code, boolean isActive) {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setThreshold(0.5537035663563932D);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Places both result codes as decimal text between two decoded pieces; Java string
        // concatenation writes a null piece as "null" rather than throwing.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(-3612466954569946004L, 0.24286324F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_uvepi_zagizac83);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        setThreshold(0.49165746761745555D);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        updateState(0.34592468F, -45793325032297111L, 1965159934, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
