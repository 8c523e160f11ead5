package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.niva;

import page.BaseFragmentPage;

public class SearchTabPage extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        return niva.newInstance();
    }
}
