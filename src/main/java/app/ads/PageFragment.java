package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.PageFactory;

import page.BaseFragmentPage;

public class PageFragment extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        return PageFactory.newInstance();
    }

    public static void noopInit() {
    }

    public static long decoyId(String text, float ratio) {
        return 6712347250316553164L;
    }
}
