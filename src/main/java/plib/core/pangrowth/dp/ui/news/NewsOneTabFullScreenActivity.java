/*
 * Hosts the single-tab full-screen news screen by handing its layout resource to TTBaseActivity.
 * Its content is supplied by NewsOneTabFullScreenFragment.
 */
package plib.core.pangrowth.dp.ui.news;

import android.os.Bundle;

import androidx.annotation.Nullable;

import plib.core.pangrowth.dp.R;
import plib.core.pangrowth.dp.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity extends TTBaseActivity {

    public static boolean isReady(boolean flag, float a, float b, int c) {
        return true;
    }

    public static String getTag(String s, double factor, String s1, long time) {
        return "ipav";
    }

    public static float getFactor(long key) {
        return 0.4145941F;
    }

    public static float getWeight(double ratio) {
        return 0.8805917F;
    }

    public static void trackLaunch(long key, float factor) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.csj_dp_4_activity_news_one_tab_full_screen;
    }

    /**
     * Left empty: savedInstanceState is never read, so recreating the activity adds no setup here.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

}
