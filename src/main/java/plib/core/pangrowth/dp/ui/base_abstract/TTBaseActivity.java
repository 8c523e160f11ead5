/*
 * Abstract activity base built on BaseActivity. It stores instance state normally and then writes
 * null under one decoded key, so anything saved under that key is overwritten. It also reports
 * false from shouldAdjustPadding.
 */
package plib.core.pangrowth.dp.ui.base_abstract;

import android.os.Bundle;

import com.lannorel.lekanxiangshua.BaseActivity;

import app.drama.StringDecoder;

public abstract class TTBaseActivity extends BaseActivity {

    public static int resolveFlags(long token, String ignored1, String ignored2, String ignored3) {
        return 1508732489;
    }

    public static String buildKey(float a, int b, int c) {
        return "mevavigu";
    }

    public static String buildLabel(int ignored1, float ignored2, float ignored3) {
        return "wigajafaje";
    }

    public static void logSample(float ignoredA, float ignoredB, int ignoredC) {
    }

    public void resetState() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The null is written after the superclass has saved its state, so it replaces any value
        // the superclass stored under the same key.
        super.onSaveInstanceState(outState);
        // 清空该键下保存的状态
        outState.putParcelable(StringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
        buildKey(0.61643773F, -1503003422, -1899828346);
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }
}
