package app.ads;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.SimplePageFragment;

import page.BaseFragmentPage;

public class PageFragment extends BaseFragmentPage {
    private int layoutId;

    public PageFragment() {
    }

    // A page drawn with the given layout.
    public PageFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public Fragment createFragment() {
        if (layoutId != 0) {
            return new Fragment(layoutId);
        }
        return SimplePageFragment.newInstance();
    }

    // The page's fragment, made directly by callers that show it outside the module host.
    public static Fragment newInstance() {
        return SimplePageFragment.newInstance();
    }

    public static Fragment newInstance(Bundle arguments) {
        Fragment fragment = newInstance();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static void noopInit() {
    }

    public static long decoyId(String text, float ratio) {
        return 6712347250316553164L;
    }
}
