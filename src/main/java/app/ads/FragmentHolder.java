/*
 * Page whose createFragment returns a new PageFragment from that class's factory. The two static
 * helpers return a constant or do nothing.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import app.ads.PageFragment;

import page.BaseFragmentPage;

public class FragmentHolder extends BaseFragmentPage {
    public static boolean isEnabled() {
        return true;
    }

    public static void onIdle(float level, double category, String message, float count) {
    }

    @Override
    public Fragment createFragment() {
        return PageFragment.newInstance();
    }
}
