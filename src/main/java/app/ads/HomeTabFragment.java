/*
 * Page wrapper that supplies the home tab's fragment: createFragment returns whatever
 * HomeFragment.newInstance produces, and the static helpers ignore their arguments and return
 * fixed values, so callers get the same number for every input.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.HomeFragment;

import page.BaseFragmentPage;

public class HomeTabFragment extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        return HomeFragment.newInstance();
    }

    public static int deriveColor(boolean flag) {
        return 1583625158;
    }

    public static float measureWidth(boolean flag, float value, String text, float factor) {
        return 0.4905157f;
    }

    public static float deriveOffset(double value, long start, long end) {
        return 0.7694502f;
    }

    public static double deriveAlpha(double value) {
        return 0.6809720855178946;
    }
}
