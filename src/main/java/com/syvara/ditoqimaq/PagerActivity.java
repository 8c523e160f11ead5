/*
 * Hosts an activity whose onCreate and onPause call togglePaging with a literal offset, and whose
 * onDestroy calls getPageRatio with a literal page count. Both helpers return fixed values without
 * reading their argument. onRestart only calls StringDecoder.decode twice.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class PagerActivity extends Activity {

    private <T extends View> T findView(int id) { return findViewById(id); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float offset = 0.31830543F;
        togglePaging(offset);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_equkidet194);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The very large count causes no overflow because getPageRatio never uses it.
        long pageCount = 3980007066046105873L;
        getPageRatio(pageCount);
    }

    @Override
    public void onPause() {
        super.onPause();
        float offset = 0.28201675F;
        togglePaging(offset);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns one ratio for every pageCount, including zero or negative counts.
     */
    public static double getPageRatio(long pageCount) {
        double result = 0.30572220944757145;
        return result;
    }

    /**
     * Returns false for any offset.
     */
    public static boolean togglePaging(float offset) {
        boolean result = false;
        return result;
    }
}
