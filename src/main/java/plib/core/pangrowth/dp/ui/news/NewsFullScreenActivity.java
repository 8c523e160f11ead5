/*
 * Hosts the full-screen tabbed news screen by supplying its layout resource to TTBaseActivity. The
 * fragment that fills it is NewsFullScreenFragment.
 */
package plib.core.pangrowth.dp.ui.news;

import android.os.Bundle;

import androidx.annotation.Nullable;

import plib.core.pangrowth.dp.R;
import plib.core.pangrowth.dp.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {

    public static double computeRatio(String s, String s1, boolean flag) {
        return 0.9413473908068123;
    }

    public static float getScale() {
        return 0.98917276F;
    }

    public static void applyConfig(double ratio, boolean flag, float factor) {
    }

    public static String buildTitle(int value, float factor, float offset) {
        return "";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.csj_dp_4_activity_news_full_screen;
    }

    /**
     * Empty: savedInstanceState is not read, so restoring the activity adds no setup here.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

}
