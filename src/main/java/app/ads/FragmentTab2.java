/*
 * Supplies BaseFragmentPage with its content through createFragment, which builds the fragment
 * with TabPageFragment.newInstance. The static helpers return a decoded tag or fixed values, and
 * resetState has an empty body.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.TabPageFragment;

import page.BaseFragmentPage;
import app.ads.ByteDecoder;

public class FragmentTab2 extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        return TabPageFragment.newInstance();
    }

    public static String getTag() { return ByteDecoder.decode(new byte[]{},new byte[]{}); }

    public static double measureWeight(float aX, double aY, boolean aZ) {
        return 0.4579206097887254;
    }

    public static long getDefaultDelay() {
        return 3206845147472725525L;
    }

    public static void resetState() {
    }
}
