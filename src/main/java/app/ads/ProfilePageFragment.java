/*
 * Supplies the profile page's fragment: createFragment returns whatever
 * ProfileFragment.newInstance() gives each time the base page calls it. The static helpers ignore
 * every argument and either return one fixed value each or do nothing.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.ProfileFragment;

import page.BaseFragmentPage;

public class ProfilePageFragment extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        return ProfileFragment.newInstance();
    }

    public static int fixedInt(boolean flag, int value) {
        return 1031075875;
    }

    public static void noOp(boolean flag, double value, int count) {}

    public static long fixedLong(boolean first, boolean second) {
        return 8358105709328251123L;
    }

    public static double fixedDouble(float first, long value, float second) {
        return 0.2374417280768405;
    }

    public static double fixedRatio(double value) {
        return 0.5831497648261148;
    }
}
