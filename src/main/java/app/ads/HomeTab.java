/*
 * Home page entry whose createFragment gives the base page a new HomeFragment on each call. The
 * static helpers ignore their arguments and either do nothing or return constants.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.HomeFragment;

import page.BaseFragmentPage;

public class HomeTab extends BaseFragmentPage {

    public static void reportTick(long tick, float amount) {
    }

    public static void reportEvent(long id, int arg, String name, double value) {
    }

    @Override
    public Fragment createFragment() {
        return HomeFragment.newInstance();
    }

    public static long getSeed(long index) {
        return 4169439587505678228L;
    }

    public static float getRatio() {
        return 0.6212485F;
    }


}
