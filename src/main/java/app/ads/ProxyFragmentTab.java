/*
 * Page entry whose createFragment returns whatever ProxyFragment.newInstance supplies on each
 * call; computeTabIndex returns a fixed number.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.ProxyFragment;

import page.BaseFragmentPage;

public class ProxyFragmentTab extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        return ProxyFragment.newInstance();
    }

    public static int computeTabIndex(float fraction) {
        return 97032658;
    }
}
