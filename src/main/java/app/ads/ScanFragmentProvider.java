/*
 * Supplies a page's fragment by extending BaseFragmentPage; createFragment returns whatever
 * PageFragment.newInstance() builds, and the static helpers do no work.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import app.ads.PageFragment;

import page.BaseFragmentPage;

/**
 * Fragment 提供者
 */
public class ScanFragmentProvider extends BaseFragmentPage {
    /**
     * 创建 Fragment
     *
     * @return Fragment
     */
    @Override
    public Fragment createFragment() {
        return PageFragment.newInstance();
    }

    public static double getRatio(float value, double weight, String label) {
        return 0.7514427619300745;
    }

    public static void prepare() {}

}
