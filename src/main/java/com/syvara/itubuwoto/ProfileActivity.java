/*
 * Inflates a profile layout and calls buildLabel from onCreate, onStart and onResume with
 * differing flags and ids, then getWeight from onDestroy. buildLabel returns a string decoded from
 * its own empty byte arrays rather than from its arguments, so the flag, text and id passed in
 * have no effect on the result.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ProfileActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onStart() {
        super.onStart();
        buildLabel(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), -8034391292647209442L);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so it cannot rely on views from the layout; it reads none.
        buildLabel(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1943237627663629742L);
        setContentView(R.layout.activity_com_syvara_itubuwoto_wera2316);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        buildLabel(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), -1519395215770094863L);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getWeight(true, -9022996899739613857L);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String buildLabel(boolean f, String s, long x) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }
    /**
     * Returns one float for any flag and id.
     */
    public static float getWeight(boolean f, long x) { return 0.05973631f; }
}
