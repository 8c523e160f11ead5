package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.TapCounterFragment;

import page.BaseFragmentPage;

public class ModuleFragmentProvider3 extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        return TapCounterFragment.newInstance();
    }

    public static long getDuration(int i, String s, int i0) {
        return -5547358513174247060L;
    }

    public static float getScale(double d, float rate, int endReward) {
        return 0.49816018F;
    }

    public static int getMaxCount(boolean isFull) {
        return 868015247;
    }

}
