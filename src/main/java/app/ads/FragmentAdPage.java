/*
 * Page whose fragment is a new HomeFragment2 from newInstance; its static helpers ignore their
 * arguments and return fixed values.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.HomeFragment2;

import app.ads.StringDecoder2.ByteDecoder;

import page.BaseFragmentPage;

public class FragmentAdPage extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        return HomeFragment2.newInstance();
    }

    public static String getDefaultTitle(boolean loading) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float getDefaultAlpha(float delta, boolean blur, String canvas) {
        return 0.5075328F;
    }
}
