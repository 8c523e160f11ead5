/*
 * A screen that reads a level on create and resume, checks a state on pause and computes a rate
 * when a started activity returns, with StringDecoder.decode in each callback. Every helper
 * ignores its arguments and returns a constant, so results do not depend on lifecycle order or on
 * the result data received.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class ResultScreen extends Activity {

    public static int getLevel(boolean ratio, boolean flag) {
        return 929800759;
    }

    public static boolean checkState(boolean path, float mode, double index) {
        return false;
    }

    public static double getRate(double seed, double count, long count0, String seed0) {
        return 0.8243624654564717;
    }

    /**
     * The explicit (T) cast is unchecked. A mismatched view type therefore throws
     * ClassCastException at the caller's assignment, not inside this method.
     */
    private <T extends View> T findView(int id) {
        return (T) this.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLevel never reads its flags, so this true,true call and the false,false call in
        // onResume both return 929800759.
        Object level = getLevel(true, true);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_zaxosubofa189);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        Object level1 = getLevel(false, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        // checkState returns false for every path, mode and index, so the pause step always sees
        // false.
        Object enabled1 = checkState(true, 0.4496954f, 0.2233614220114204);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int num, int length, Intent payload) {
        super.onActivityResult(num, length, payload);
        // decode runs first as the fourth argument, then getRate returns its fixed double, boxed
        // to Double for the Object variable.
        Object code = getRate(0.6025155478462628, 0.5239784199597027, 1319802096800306997L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Concatenation writes num and length as decimal text between the decoded parts. Request
        // code 2 with result code 0 gives the first part, 2, the second part, then 0.
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + num + StringDecoder.decode(new byte[]{}, new byte[]{}) + length;
    }

}
