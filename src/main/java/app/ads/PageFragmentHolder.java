/*
 * Page whose content comes from MenuFragment.newInstance(); defaultSeed returns one fixed value.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.MenuFragment;

import page.BaseFragmentPage;

public class PageFragmentHolder extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        return MenuFragment.newInstance();
    }
    public static long defaultSeed() {
        return 3149444868026933939L;
    }
}
