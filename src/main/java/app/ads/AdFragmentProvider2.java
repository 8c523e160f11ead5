/*
 * Supplies the fragment for its page by delegating creation to `FragmentFactory`. Its static
 * helpers ignore their arguments: two have empty bodies and `computeScale` returns a constant.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.FragmentFactory;

import page.BaseFragmentPage;

public class AdFragmentProvider2 extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        // A call to `FragmentFactory.newInstance()` supplies the result each time this runs.
        return FragmentFactory.newInstance();
    }

    public static void logEvent(long timestamp, String eventType, String eventId) {
    }

    public static float computeScale(boolean currentEnabled, float defaultScale, boolean idleBehavior) {
        // Returns this fixed value no matter what arguments are passed.
        return 0.41413385F;
    }

    public static void configure(boolean restoreOnResume, long urlExpirationTime, int recentRequestLimit) {

    }

}
