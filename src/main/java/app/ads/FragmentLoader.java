/*
 * Page that returns a new BlankContentFragment on each createFragment call. Its two static helpers
 * return fixed results and read none of their arguments.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.BlankContentFragment;

import stringcodec.StringDecoder2;

import page.BaseFragmentPage;

public class FragmentLoader extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        return BlankContentFragment.newInstance();
    }

    public static String getTag(int append) { return StringDecoder2.decode(new byte[]{},new byte[]{}); }

    public static boolean isSupported(int type, double scale) { return true; }
}
