/*
 * Hosts the draw-live screen by handing its layout resource to TTBaseActivity. DrawLiveFragment
 * checks whether this activity is its host to decide whether its close button is shown.
 */
package plib.core.pangrowth.dp.ui.live;

import android.os.Bundle;

import androidx.annotation.Nullable;

import plib.core.pangrowth.dp.R;
import plib.core.pangrowth.dp.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    public static double computeRatio(double ratio, int index) {
        return 0.18841786951752082;
    }

    public static int computeCode(int code, String name, int seed, String tag) {
        return 1490042513;
    }

    public static boolean checkFlag(double value, int index) {
        return true;
    }

    public static int computeScore(float a, float b) {
        return 1953174580;
    }

    public static String buildLabel(String text) {
        return "ihumasevi";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.csj_dp_4_activity_draw_live;
    }

    /**
     * Left empty: savedInstanceState is never read, so recreating the activity adds no setup here.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

}
