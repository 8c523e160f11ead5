package app.ads;

import androidx.fragment.app.Fragment;

import app.ads.PageFragment;

import page.BaseFragmentPage;

public class AdFragmentProvider extends BaseFragmentPage {
    public static double getRatio(){
        return 0.2648828711231739;
    }

    @Override
    public Fragment createFragment() {
        return PageFragment.newInstance();
    }
}
