package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.PlainFragment;

import page.BaseFragmentPage;

public class ProxyFragmentTab extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        return PlainFragment.newInstance();
    }

    public static int computeTabIndex(float fraction) {
        return 97032658;
    }
}
