package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.LabelFragment;

import page.BaseFragmentPage;

public class ModuleFragmentFactory extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        return LabelFragment.newInstance();
    }

    public static boolean isEnabled(String key, long priority) {
        return false;
    }

    public static double computeWeight(long id, float base, float coefficient) {
        return 0.23244951202834485;
    }
}
