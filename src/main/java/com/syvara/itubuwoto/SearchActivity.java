/*
 * Inflates a search layout, formats a query once in onCreate, and calls getOffset from onStart and
 * onResume. getOffset returns a fixed float, and formatQuery returns a string decoded from its own
 * empty arrays, independent of the id and text it is given.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SearchActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_itubuwoto_yaqaw2327);
        formatQuery(-6233726298574190436L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        // onRestart only decodes; the restart then continues into onStart and onResume.
        super.onRestart();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart precedes onResume, so a cold start calls getOffset twice with different
        // arguments and gets the same float both times.
        getOffset(2537958309345009013L, -1101863760974229599L, -2133638367);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        getOffset(-5009566711101537115L, 1245905460507867035L, -1989906177);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float getOffset(long a, long b, int c) { return 0.79690874f; }
    public static String formatQuery(long id, String s) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }
}
