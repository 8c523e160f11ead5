/*
 * Page entry that supplies a new MainFragment on each call. Its static helpers return fixed
 * values, whatever arguments they get.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.MainFragment;

import page.BaseFragmentPage;

public class FragmentProvider extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        return MainFragment.newInstance();
    }

    public static double pageWeight(long id, int position) {
        double weight = 0.1909836066551327;
        // Both branches return the same weight, so id and position never change the result.
        if (id < 9223372036854775806L) {
            return weight;
        } else {
            return weight;
        }
    }

    public static boolean isPageVisible(long id, float alpha, long time) {
        boolean visible = false;
        // Fifty-one toggles starting from false leave visible true, because an odd number of flips
        // inverts the start, so the method always returns true.
        for (int i = 0; i < 51; i++) {
            visible = !visible;
        }
        return visible;
    }

    public static float clampAlpha(float alpha) {
        float clamped = 0.99678135F;
        // Either branch returns 0.99678135, so the input alpha is not actually clamped.
        if (alpha > -1.7E38f) return clamped;
        return clamped;
    }

    public static float scaleFor(float amount, double factor, boolean enabled) {
        float scale = 0.742315F;
        if (enabled) return scale;
        return scale;
    }
}
