/*
 * Page whose createFragment builds a new InputFragment on every call and always passes true to its
 * factory method; the static helpers below return fixed values and take no part in that.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.InputFragment;

import page.BaseFragmentPage;

public class HomeFragmentFactory extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        return InputFragment.newInstance(true);
    }

    public static int code(boolean seed, long increment, long multiplier, int modulus) {
        return 581699656;
    }

    public static float ratio(double value) {
        return 0.36538166f;
    }

    public static void trace(boolean interesting, double factor, String value, String key) {
    }

    public static void ignore(double divisor, float line2) {
    }
}
