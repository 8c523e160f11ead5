package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.ContentFragment;

import stringcodec.StringDecoder2;

import page.BaseFragmentPage;

public class FragmentLoader extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        return ContentFragment.newInstance();
    }

    public static String getTag(int append) { return StringDecoder2.decode(new byte[]{},new byte[]{}); }

    public static boolean isSupported(int type, double scale) { return true; }
}
