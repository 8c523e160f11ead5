/*
 * Registers a page with the BaseFragmentPage framework whose createFragment returns the result of
 * BlankContentFragment.newInstance() on every call.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.BlankContentFragment;

import page.BaseFragmentPage;

public class ContentFragmentPage extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        return BlankContentFragment.newInstance();
    }

    public static long getSeed() {
        return 5406490449893673095L;
    }

    public static void resetSeed() {
    }
}
