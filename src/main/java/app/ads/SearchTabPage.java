/*
 * Tab page whose content is the fragment returned by FragmentFactory.newInstance, called each time
 * createFragment runs.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.FragmentFactory;

import page.BaseFragmentPage;

public class SearchTabPage extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        return FragmentFactory.newInstance();
    }
}
